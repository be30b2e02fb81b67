package app.crypto;

import java.util.LinkedList;
import java.util.List;

public class Pipeline implements Runnable2{
    public static class Builder {
        private List<Entry> entries = new LinkedList<>();
        private Maybe<RequestHandler> stages = Maybe.empty();
        private Maybe<ImmutableBytes> responses = Maybe.empty();
        private Maybe<ComponentHolder> keys = Maybe.empty();
        private Maybe<String> names;
        private Maybe<Sink> sinkRef = Maybe.empty();

        public Builder from(Maybe<Pipeline> other) {
            other.ifPresent(otherPipeline -> {
                entries = otherPipeline.getEntries();
                stages = otherPipeline.getStages();
                responses = otherPipeline.getResponses();
                sinkRef = otherPipeline.getSink();
            });
            return this;
        }

        public Builder withStage(RequestHandler stages) {
            this.stages = Maybe.of(stages);
            return this;
        }

        public Builder withKey(ComponentHolder keys) {
            this.keys = Maybe.of(keys);
            return this;
        }

        public Builder withResponse(ImmutableBytes responses) {
            this.responses = Maybe.of(responses);
            return this;
        }

        public Pipeline build() {
            if (entries.isEmpty()) {
                throw new ValidationException(StringTable.decode("\u001d20>2m0B6qACtL8DB>zL>WKOBFV\u0012", '\u0099', 'Q', '\u0002'));
            }
            return new Pipeline(this);
        }

        public Builder withNames(Maybe<String> names) {
            this.names = names;
            return this;
        }

        public Builder withSink(Sink sink) {
            this.sinkRef = Maybe.of(sink);
            return this;
        }

        public Builder withEntries(List<Entry> entries) {
            this.entries = entries;
            return this;
        }

    }

    private List<Entry> entries;
    private Maybe<RequestHandler> stages;
    private Maybe<ImmutableBytes> responses;
    private Maybe<ComponentHolder> keys;
    private Maybe<String> names;
    private Maybe<Sink> sink;
    private Pipeline(Builder builder) {
        this.entries = builder.entries;
        this.stages = builder.stages;
        this.responses = builder.responses;
        this.keys = builder.keys;
        this.names = builder.names;
        this.sink = builder.sinkRef;
    }

    public Maybe<Sink> getSink() {
        return sink;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public Maybe<String> getNames() {
        return names;
    }

    public Maybe<ImmutableBytes> getResponses() {
        return responses;
    }

    @Override
    public void execute() {
        entries.clear();
        stages = Maybe.empty();
        responses = Maybe.empty();
        keys = Maybe.empty();
        names = Maybe.empty();
        sink = Maybe.empty();
    }

    public void setSink(Sink sink) {
        this.sink = Maybe.of(sink);
    }

    public Maybe<RequestHandler> getStages() {
        return stages;
    }

    public Maybe<ComponentHolder> getKeys() {
        return keys;
    }

    public SyncHost resolveStage() {
        return stages.map(RequestHandler::getConfig)
            .orElse(new EmptyOffer());
    }

    private Stage stage;
    private LinkedList<EnrollmentStep> steps;

    public Pipeline(Stage stage, LinkedList<EnrollmentStep> steps) {
        this.stage = stage;
        this.steps = steps;
    }

    public LinkedList<EnrollmentStep> getSteps() {
        return steps;
    }

    public Stage getStage() {
        return stage;
    }
}
