package app.crypto;

public interface EnrollmentFactory {
    void clear();
    void flatMap(java.util.function.Consumer<Object> arg0);
    Object getFirst();
    Object getTemplate();
    String getValue();
    boolean isSatisfied();
    void onEnrollmentRequested(EnrollmentSession arg0);
    void onError(EnrollmentSession arg0, Exception arg1);
    void onStep(EnrollmentSession arg0);
    void prepareSession(EnrollmentSession arg0);
    void setSelectedToken(Object arg0);
}
