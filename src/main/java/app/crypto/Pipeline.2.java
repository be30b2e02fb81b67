package app.crypto;

import java.util.LinkedList;

public class Pipeline {

    private final Stage stage;
    private final LinkedList<Step> steps;

    public Pipeline(Stage stage, LinkedList<Step> steps) {
        this.stage = stage;
        this.steps = steps;
    }

    public LinkedList<Step> getSteps() {
        return steps;
    }

    public Stage getStage() {
        return stage;
    }
}
