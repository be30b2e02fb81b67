package app.crypto;

public interface DeltaVisitor {

    void visit(ChangeSet delta);

}
