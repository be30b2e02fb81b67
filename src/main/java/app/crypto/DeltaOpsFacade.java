package app.crypto;

public class DeltaOpsFacade {

    public DeltaOpsFacade(TagValueSet arg0) {
    }
}
