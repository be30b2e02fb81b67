package app.crypto;

public class Triple2<T0, T1, T2> {

    private final T0 first;

    private final T1 second;

    private final T2 third;

    public Triple2(T0 first, T1 second, T2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <T0, T1, T2> Triple2<T0, T1, T2> of(T0 first, T1 second, T2 third) {
        return new Triple2<>(first, second, third);
    }

    public T0 getFirst() {
        return this.first;
    }

    public T1 getSecond() {
        return this.second;
    }

    public T2 getThird() {
        return this.third;
    }
}
