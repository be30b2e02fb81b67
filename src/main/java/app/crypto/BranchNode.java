package app.crypto;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BranchNode extends BaseNode2<BaseNode2[]> {
    private byte[] cachedBytes;

    public BranchNode(KeyRequest tag, BaseNode2... children) {
        super(tag, children);
        Assertions.checkArgument(children != null, StringTable.decode("", '\u00ad', '\u0001'));
    }

    private List<Integer> appendIndex(int index, List<Integer> indices) {
        List result = new ArrayList(indices);
        result.add(Integer.valueOf(index));
        return result;
    }

    private byte[] serializeChildren() {
        return TlvCodec.encodeAll(this.value);
    }

    public BranchNode withNodeAtPath(List<Integer> path, BaseNode2 node) {
        if (path.isEmpty()) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00e0', '\u0002'));
        }
        Integer index = path.get(0);
        if (path.size() == 1) {
            return withChildAt(index.intValue(), node);
        }
        BaseNode2 existing = this.value[index.intValue()];
        if (existing instanceof BranchNode) {
            return withChildAt(index.intValue(), ((BranchNode) existing).withNodeAtPath(path.subList(1, path.size()), node));
        }
        throw new IllegalArgumentException(StringTable.decode("", '\u00e4', '\u0002'));
    }

    public BranchNode findChildByPattern(PrimitiveTag primitiveTag) {
        return TlvCodec.findOrCreatePrimitive(this.value, primitiveTag);
    }

    public BaseNode2[] getChildren() {
        return super.getValue().clone();
    }

    public Maybe<PackedRecords> findChildren(ConstructedTag key) {
        return TlvCodec.findConstructedByTag(this.value, key);
    }

    public boolean containsCell(KeyRequest tag) {
        return TlvCodec.containsType(this.value, tag);
    }

    public BranchNode findMatchingChild(PrimitiveTag primitiveTag, TypeDescriptor contextTag, byte[] bArr) {
        int tag = primitiveTag.getNumber();
        for (BaseNode2 node : this.value) {
            if (node.getDescriptor().getNumber() == tag && (node instanceof BranchNode)) {
                BranchNode branchNode = (BranchNode) node;
                Maybe<ByteEntry> entry = branchNode.lookupKey(contextTag);
                if (entry.isPresent() && Arrays.equals(entry.get().value, bArr)) {
                    return branchNode;
                }
            }
        }
        return TlvCodec.createFallback(primitiveTag);
    }

    public BranchNode withChildAt(int index, BaseNode2 node) {
        BaseNode2[] copy = getChildren();
        copy[index] = node;
        return new BranchNode(this.descriptor, copy);
    }

    @Override
    public BaseNode2[] getValue() {
        return getChildren();
    }

    public Maybe<ByteEntry> lookupKey(TypeDescriptor key) {
        return TlvCodec.findByContextTag(this.value, key);
    }

    @Override
    public byte[] serialize() {
        if (this.cachedBytes == null) {
            this.cachedBytes = serializeChildren();
        }
        return ByteArrays3.copy(this.cachedBytes);
    }

    // Breadth-first search through nested branch nodes; returns the node and its index path.
    public Maybe<Pair2<BaseNode2, List<Integer>>> findPathTo(KeyRequest searchTag) {
        int tag = searchTag.getNumber();
        ArrayDeque<Pair2<BranchNode, List<Integer>>> stack = new ArrayDeque();
        stack.addLast(Pair2.of(this, Collections.emptyList()));
        while (!stack.isEmpty()) {
            Pair2<BranchNode, List<Integer>> current = (Pair2) stack.pop();
            BaseNode2[] children = current.getFirstValue().getChildren();
            int i = 0;
            for (int length = children.length; i < length; length = length) {
                BaseNode2 child = children[i];
                if (child.getDescriptor().getNumber() == tag) {
                    return Maybe.of(Pair2.of(child, appendIndex(i, (List) current.getSecond())));
                }
                if (child.getDescriptor() instanceof PrimitiveTag) {
                    stack.addLast(Pair2.of((BranchNode) child, appendIndex(i, (List) current.getSecond())));
                }
                i++;
            }
        }
        return Maybe.empty();
    }
}
