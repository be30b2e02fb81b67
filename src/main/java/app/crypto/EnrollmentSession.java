package app.crypto;

import com.dramevik.wa.api.wms.EnrollmentListener;

import java.util.LinkedList;

public class EnrollmentSession implements Runnable2 {
  private final SessionConfig config;
  private final LinkedList<EnrollmentStep> steps;
  private final SessionState processor;
  private final EnrollmentListener listener;
  private String label;
  private final boolean verbose;
  private Token2 template;
  private EnrollmentStep currentStep;
  private final boolean enabled;
  private boolean finished;

  private EnrollmentSession(Builder builder) {
    config = Builder.getConfig(builder);
    steps = Builder.getSteps(builder);
    processor = Builder.getProcessor(builder);
    listener = Builder.getListener(builder);
    label = Builder.getLabel(builder);
    verbose = Builder.getVerbose(builder);
    template = Builder.getTemplate(builder);
    currentStep = Builder.getCurrentStep(builder);
    enabled = Builder.getEnabled(builder);
    finished = Builder.getFinished(builder);
  }

  public static boolean isVerbose(EnrollmentSession enrollmentSession) {
    return enrollmentSession.verbose;
  }
  public static boolean isFinished(EnrollmentSession enrollmentSession) {
    return enrollmentSession.finished;
  }
  public static LinkedList getSteps(EnrollmentSession enrollmentSession) {
    return enrollmentSession.steps;
  }
  public static EnrollmentListener getListener(EnrollmentSession enrollmentSession) {
    return enrollmentSession.listener;
  }
  public static EnrollmentStep getCurrentStep(EnrollmentSession enrollmentSession) {
    return enrollmentSession.currentStep;
  }
  public static String getLabel(EnrollmentSession enrollmentSession) {
    return enrollmentSession.label;
  }
  public static boolean isEnabled(EnrollmentSession enrollmentSession) {
    return enrollmentSession.enabled;
  }
  public static SessionConfig getConfig(EnrollmentSession enrollmentSession) {
    return enrollmentSession.config;
  }
  public static SessionState getProcessor(EnrollmentSession enrollmentSession) {
    return enrollmentSession.processor;
  }
  public static Token2 getTemplate(EnrollmentSession enrollmentSession) {
    return enrollmentSession.template;
  }

  public SessionConfig getConfig() {
    return config;
  }


  public boolean isReady() {
    return finished;
  }

  public EnrollmentListener getListener() {
    return listener;
  }


  public boolean isVerbose() {
    return verbose;
  }

  public LinkedList<EnrollmentStep> getSteps() {
    return steps;
  }

  @Override
  public void execute() {
    processor.execute();
  }

  public EnrollmentStep getCurrentStep() {
    return currentStep;
  }

  public Token2 getTemplate() {
    return template;
  }


  public boolean isEnabled() {
    return enabled;
  }

  public String getLabel() {
    return label;
  }

  public SessionState getProcessor() {
    return processor;
  }

  public void advanceStep() {
    currentStep = steps.pop();
  }


  public static class Builder {

    private boolean enabled;
    private EnrollmentListener listener;
    private Token2 template;
    private LinkedList<EnrollmentStep> steps;
    private boolean finished;
    private EnrollmentStep currentStep;
    private SessionState processor;
    private boolean verbose;
    private SessionConfig config;
    private String label;

    public static EnrollmentListener getListener(Builder builder) {
      return builder.listener;
    }
    public static EnrollmentStep getCurrentStep(Builder builder) {
      return builder.currentStep;
    }
    public static LinkedList getSteps(Builder builder) {
      return builder.steps;
    }
    public static boolean getFinished(Builder builder) {
      return builder.finished;
    }
    public static boolean getVerbose(Builder builder) {
      return builder.verbose;
    }
    public static SessionState getProcessor(Builder builder) {
      return builder.processor;
    }
    public static Token2 getTemplate(Builder builder) {
      return builder.template;
    }
    public static SessionConfig getConfig(Builder builder) {
      return builder.config;
    }
    public static boolean getEnabled(Builder builder) {
      return builder.enabled;
    }
    public static String getLabel(Builder builder) {
      return builder.label;
    }

    public Builder setListener(EnrollmentListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder() {
    }

    public Builder copyFrom(EnrollmentSession enrollmentSession) {
      config = EnrollmentSession.getConfig(enrollmentSession);
      steps = EnrollmentSession.getSteps(enrollmentSession);
      processor = EnrollmentSession.getProcessor(enrollmentSession);

      listener = EnrollmentSession.getListener(enrollmentSession);
      label = EnrollmentSession.getLabel(enrollmentSession);
      verbose = EnrollmentSession.isVerbose(enrollmentSession);

      template = EnrollmentSession.getTemplate(enrollmentSession);
      currentStep = EnrollmentSession.getCurrentStep(enrollmentSession);
      enabled = EnrollmentSession.isEnabled(enrollmentSession);
      finished = EnrollmentSession.isFinished(enrollmentSession);


      return this;
    }


    public Builder setCurrentStep(EnrollmentStep currentStep) {
      this.currentStep = currentStep;
      return this;
    }

    public Builder setSteps(LinkedList<EnrollmentStep> steps) {
      this.steps = steps;
      return this;
    }

    public Builder setVerbose(boolean verbose) {
      this.verbose = verbose;
      return this;
    }

    public Builder setFinished(boolean finished) {
      this.finished = finished;
      return this;
    }

    public Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public EnrollmentSession build() {
      return new EnrollmentSession(this);
    }

    public Builder setTemplate(Token2 template) {
      this.template = template;
      return this;
    }
    public Builder setProcessor(SessionState processor) {
      this.processor = processor;
      return this;
    }

    public Builder setConfig(SessionConfig config) {
      this.config = config;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
  }

  public static class Marker2 {
  }
}
