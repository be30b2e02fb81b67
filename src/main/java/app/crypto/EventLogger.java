package app.crypto;

public class EventLogger implements DeltaVisitor {

    private static final String logPrefix = "";

    @Override
    public void visit(ChangeSet packet) {
        String log = StringTable.decodePair("", 'F', '\u0003') + packet.summary();
    }
}
