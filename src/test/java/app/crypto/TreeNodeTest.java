package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * Edits and searches an EMV FCI template (6F: DF name 84, proprietary template A5 with application label 50)
 * held as a TreeNode.
 */
public class TreeNodeTest {

    private static final ByteArray LABEL = ByteArray.of((byte) 0x50);

    private static TreeNode fci() {
        TreeNode proprietary = new TreeNode(ByteArray.of((byte) 0xA5), LABEL.bytesOf("MASTERCARD".getBytes()));
        return new TreeNode(ByteArray.of((byte) 0x6F),
                ByteArray.of((byte) 0x84).parseString("A0000000041010"), proprietary);
    }

    @Test
    public void replacesANestedElementAndFindsByTag() {
        TreeNode fci = fci();

        TreeNode edited = fci.replaceAt(Arrays.asList(1, 0), LABEL.bytesOf("DEBIT".getBytes()));

        Frame label = ((TreeNode) edited.getValue()[1]).getValue()[0];
        assertArrayEquals("DEBIT".getBytes(), (byte[]) label.getValue());
        assertArrayEquals("MASTERCARD".getBytes(), (byte[]) ((TreeNode) fci.getValue()[1]).getValue()[0].getValue());
        assertSame(fci.getValue()[0], edited.getValue()[0]);

        Pair2<Frame, List<Integer>> found = fci.searchPaths(ByteArray.of((byte) 0x84)).get();
        assertArrayEquals(Hex.decode("A0000000041010"), (byte[]) found.getFirstValue().getValue());
        assertEquals(Arrays.asList(0), found.getSecond());
        assertFalse(fci.searchPaths(ByteArray.of((byte) 0x9F, (byte) 0x38)).isPresent());
    }

    @Test
    public void refusesAPathThroughAPrimitiveElement() {
        assertThrows(IllegalArgumentException.class,
                () -> fci().replaceAt(Arrays.asList(0, 0), LABEL.bytesOf(new byte[0])));
        assertThrows(IllegalArgumentException.class,
                () -> fci().replaceAt(Arrays.asList(), LABEL.bytesOf(new byte[0])));
    }
}
