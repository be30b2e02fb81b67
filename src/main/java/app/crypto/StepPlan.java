package app.crypto;

public interface StepPlan {
    Object getStage();
    Object getSteps();
}
