package app.crypto;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * TreeNode is a frame whose value is an array of child frames.
 */
public class TreeNode extends Frame<Frame[]> implements Operand {

    private byte[] cachedBytes;


    /**
     * Construct a constructed TLV object that is a list of sub-TLVs.
     * @param signer The signer.
     * @param cs The sub-TLVs.
     */
    public TreeNode(Signer signer, Frame... cs) {
        super(signer, cs);
        Checks.checkArgumentWithMessage(cs != null, 
            StringTable.decodeChars("", ';', '\u0004'));
    }


    private List<Integer> appendIndex(int i, List<Integer> currentPaths) {
        List<Integer> path2 = new ArrayList<>(currentPaths);
        path2.add(i);
        return path2;
    }

    private byte[] serializeChildren() {
        return TlvDecoder.encodeItems(value);
    }

    public Frame[] getValueCopy() {
        return super.getValue().clone();
    }

    public TreeNode withSource(Context2 context) {
        return TlvDecoder.findNode(value, context);
    }

    public TreeNode replaceAt(List<Integer> currentPaths, Frame tlv) {
        if (currentPaths.isEmpty()) {
            throw new IllegalArgumentException(
              StringTable.decodeChars("", '\u00ec', '\u0001'));
          }
        
        Integer paths = currentPaths.get(0);
        if (currentPaths.size() == 1) {
            return replaceChild(paths, tlv);
        }

        if (!(value[paths] instanceof TreeNode)) {
            throw new IllegalArgumentException(
            StringTable.decodeChars("", '\u00c1', '\u0003'));
        }

        TreeNode constructedTlv = (TreeNode) value[paths];
        List<Integer> subList = currentPaths.subList(1, currentPaths.size());
        TreeNode constructedTlvReplaced = constructedTlv.replaceAt(subList, tlv);
        return replaceChild(paths, constructedTlvReplaced);
    }
 
    public Maybe<EntryTree> select(Filter2 filter) {
        Frame[] childEntries = value;
        return TlvDecoder.findValue(childEntries, filter);
    }

    public boolean allMatch(Signer signer) {
        Frame[] tlvs = value;
        return TlvDecoder.containsTag(tlvs, signer);
    }

    /**
     * Returns a copy of the children, so callers cannot change this node.
     */
    @Override
    public Frame[] getValue() {
        return getValueCopy();
    }

    /**
     * Returns the tree node of this node's children that carries the context's key id and whose
     * value found for the given command equals the expected bytes, or a new tree for the context.
     */
    public TreeNode findOrCreateChild(Context2 context, ApduCommand apdu, byte[] expected) {
        int tag = context.getSize();
        for (Frame child : value) {
            if (child.getKey().getSize() == tag && child instanceof TreeNode) {
                TreeNode childTree = (TreeNode) child;
                Maybe<ByteArrayValue> found = childTree.lookup(apdu);
                if (found.isPresent() && Arrays.equals(found.get().value, expected)) {
                    return childTree;
                }
            }
        }
        return TlvDecoder.wrapSelector(context);
    }


    public TreeNode replaceChild(int i, Frame newChild) {
        Frame[] childTlvs = getValue();
        childTlvs[i] = newChild;
        return new TreeNode(getKey(), childTlvs);
    }


    /**
     * Breadth-first search algorithm to retrieve the path to a target tag via a list of indices.
     *
     * @param signer2 The signer whose key id is to be found.
     * @return A pair of the found tlv and its path.
     */
    public Maybe<Pair2<Frame, List<Integer>>> searchPaths(Signer signer2) {
        int tag = signer2.getSize();
        Deque<Pair2<TreeNode, List<Integer>>> deque = new ArrayDeque<>();
        // T1: start the search with this node and an empty path
        deque.addLast(Pair2.of(this, Collections.emptyList()));
        while (!deque.isEmpty()) {
            // T2: take the oldest queued node together with its path
            Pair2<TreeNode, List<Integer>> path = deque.pop();
            Frame[] currentSubtlvs = path.getFirstValue().getValue();
            int i = 0;
            for (Frame subTlv : currentSubtlvs) {
                if (subTlv.getKey().getSize() == tag) {
                    return Maybe.of(Pair2.of(subTlv, appendIndex(i, path.getSecond())));
                }
                if (subTlv.getKey() instanceof Context2) {
                    TreeNode constructedTlv = (TreeNode)subTlv;
                    deque.addLast(Pair2.of(constructedTlv, appendIndex(i, path.getSecond())));
                }
                i++;
            }
        }
        return Maybe.empty();
    }

    public Maybe<ByteArrayValue> lookup(ApduCommand apdu) {
        Frame[] tlvs = value;
        return TlvDecoder.findMatching(tlvs, apdu);
    }


    @Override
    public byte[] encodePayload() {
        // cache the encoded children into byte array to avoid re-iterate them multiple times
        if (cachedBytes == null) {
            cachedBytes = serializeChildren();
        }
        return ByteArrays3.copy(cachedBytes);
    }

}
