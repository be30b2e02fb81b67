/*
 * Collects detection checks into an ordered list, each wrapped in a CardBundle together with a
 * fixed ChangeSet kind and a DeltaVisitor. Each add method appends one bundle and returns this, so
 * calls can be chained. The variants without a visitor argument use the visitor stored at
 * construction, while the overloads taking a DeltaVisitor use the one passed for that check only.
 * The stored Context is handed to the checks whose constructors take one. Bundles keep insertion
 * order, and getChecks hands out a snapshot of them.
 */
package app.crypto;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Check registry - registers checks, each paired with a change kind and a visitor
public class CheckRegistry {

    // context passed to checks that need it
    private final Context context;

    // visitor passed to checks added without their own
    private final DeltaVisitor visitor;

    // list of all enabled checks
    private final List<CardBundle> checks = new ArrayList<>();

    // constructor - no visitor (uses no-op listener)
    public CheckRegistry(Context context) {
        this.context = context;
        // Uses a NoOpListener so that bundles added without their own visitor get a listener
        // object from this constructor, not null.
        this.visitor = new NoOpListener();
    }

    // constructor - with visitor callback
    public CheckRegistry(Context context, DeltaVisitor visitor) {
        this.context = context;
        // The visitor is stored as given and shared by every check added through the methods
        // without a visitor argument.
        this.visitor = visitor;
    }

    // returns a copy of the list of enabled checks
    public List<CardBundle> getChecks() {
        // A new list is returned, so adding to or removing from it leaves the registry unchanged;
        // the CardBundle objects inside are the same instances.
        return new ArrayList<>(this.checks);
    }

    // ========================================
    // ADD CHECKS WITH THE DEFAULT VISITOR
    // ========================================

    public CheckRegistry addEmulatorCheck() {
        // Each call builds a fresh check instance, so calling an add method twice registers two
        // independent bundles rather than replacing the first.
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new RootFileCheck(), this.visitor));
        return this;
    }

    public CheckRegistry addInstallerCheck() {
        // The installer check is the only one built with SignatureVerifier2 and the only one under
        // KIND_3.
        this.checks.add(new CardBundle(ChangeSet.KIND_3, new SignatureVerifier2(this.context),
                this.visitor));
        return this;
    }

    /**
     * The key is passed straight to SignatureVerifier together with the context; KIND_6 is used
     * only by this method and its visitor overload.
     */
    public CheckRegistry addSignatureCheck(String key) {
        this.checks.add(new CardBundle(ChangeSet.KIND_6, new SignatureVerifier(this.context, key),
                this.visitor));
        return this;
    }

    public CheckRegistry addHookCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new CommandOutputCheck(), this.visitor));
        return this;
    }

    public CheckRegistry addNetworkCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_4, new DebugChecker(this.context), this.visitor));
        return this;
    }

    public CheckRegistry addPackageCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new NativeClassScanner(this.context),
                this.visitor));
        return this;
    }

    /**
     * This overload takes no key and registers a PackageChecker under KIND_1, whereas
     * addSignatureCheck(String) registers a SignatureVerifier under KIND_6.
     */
    public CheckRegistry addSignatureCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new PackageChecker(this.context),
                this.visitor));
        return this;
    }

    public CheckRegistry addFileCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new RootAppCheck(this.context),
                this.visitor));
        return this;
    }

    public CheckRegistry addStackCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new StackTraceCheck(), this.visitor));
        return this;
    }

    public CheckRegistry addRootCheck() {
        // KIND_5 appears only here and in the matching overload, paired with an EmulatorCheck.
        this.checks.add(new CardBundle(ChangeSet.KIND_5, new EmulatorCheck(), this.visitor));
        return this;
    }

    public CheckRegistry addTimeCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new EmulatorClockAdjuster(), this.visitor));
        return this;
    }

    public CheckRegistry addDebugCheck() {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new ProcessMapChecker(), this.visitor));
        return this;
    }

    // ========================================
    // ADD CHECKS WITH CUSTOM VISITOR
    // ========================================

    public CheckRegistry addEmulatorCheck(DeltaVisitor visitor) {
        // Builds the same bundle as addEmulatorCheck() except that the argument replaces the
        // stored visitor; the registry's own visitor is not changed.
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new RootFileCheck(), visitor));
        return this;
    }

    /**
     * Builds the same bundle as addSignatureCheck(String) but with the visitor passed here instead
     * of the stored one.
     */
    public CheckRegistry addSignatureCheck(String key, DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_6, new SignatureVerifier(this.context, key),
                visitor));
        return this;
    }

    public CheckRegistry addHookCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new CommandOutputCheck(), visitor));
        return this;
    }

    public CheckRegistry addNetworkCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_4, new DebugChecker(this.context), visitor));
        return this;
    }

    public CheckRegistry addPackageCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new NativeClassScanner(this.context),
                visitor));
        return this;
    }

    /**
     * Builds the same bundle as the no-argument addSignatureCheck, a PackageChecker under KIND_1,
     * with the given visitor.
     */
    public CheckRegistry addSignatureCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new PackageChecker(this.context),
                visitor));
        return this;
    }

    public CheckRegistry addFileCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new RootAppCheck(this.context),
                visitor));
        return this;
    }

    public CheckRegistry addStackCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new StackTraceCheck(), visitor));
        return this;
    }

    public CheckRegistry addRootCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_5, new EmulatorCheck(), visitor));
        return this;
    }

    public CheckRegistry addTimeCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_1, new EmulatorClockAdjuster(), visitor));
        return this;
    }

    public CheckRegistry addDebugCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_2, new ProcessMapChecker(), visitor));
        return this;
    }

    /**
     * Builds the same bundle as addInstallerCheck() with the given visitor; it is declared last
     * but adds to the same list, so bundle order depends only on call order.
     */
    public CheckRegistry addInstallerCheck(DeltaVisitor visitor) {
        this.checks.add(new CardBundle(ChangeSet.KIND_3, new SignatureVerifier2(this.context),
                visitor));
        return this;
    }
}
