package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * Encodes a sequence of a boolean, an octet string, a set, an explicitly tagged value, an integer and an
 * object identifier, checks the bytes against BouncyCastle's DER encoder (the set's elements sorted by
 * tag, then by their encodings), and reads them back; reads indefinite-length encodings as BouncyCastle does.
 */
public class SerialValueTest {

    private static ObjectArchive sample() {
        ItemList set = new ItemList();
        set.add(new BitCodec(true, 0, new BlockChunk(new byte[]{5})));
        set.add(new BlockChunk(new byte[]{9}));
        set.add(PackedBoolean.FALSE);
        set.add(new EncodedBytes("ab"));
        set.add(new ObjectArchive());
        ItemList items = new ItemList();
        items.add(PackedBoolean.TRUE);
        items.add(new BlockChunk(new byte[]{1, 2, 3}));
        items.add(new GroupNode(set));
        items.add(new BitCodec(true, 2, new BlockChunk(new byte[]{7})));
        items.add(new IntegerNode(-129));
        items.add(new ObjectIdentifier("1.2.840.10045.1.2.3.3"));
        return new ObjectArchive(items);
    }

    private static byte[] referenceEncoding() throws IOException {
        ASN1EncodableVector set = new ASN1EncodableVector();
        set.add(new DERTaggedObject(true, 0, new DEROctetString(new byte[]{5})));
        set.add(new DEROctetString(new byte[]{9}));
        set.add(ASN1Boolean.FALSE);
        set.add(new DERPrintableString("ab"));
        set.add(new DERSequence());
        ASN1EncodableVector items = new ASN1EncodableVector();
        items.add(ASN1Boolean.TRUE);
        items.add(new DEROctetString(new byte[]{1, 2, 3}));
        items.add(new DERSet(set));
        items.add(new DERTaggedObject(true, 2, new DEROctetString(new byte[]{7})));
        items.add(new ASN1Integer(-129));
        items.add(new ASN1ObjectIdentifier("1.2.840.10045.1.2.3.3"));
        return new DERSequence(items).getEncoded(ASN1Encoding.DER);
    }

    @Test
    public void encodesAsDerAndReadsBack() throws IOException {
        ObjectArchive value = sample();
        byte[] der = value.readBytes();

        assertArrayEquals(referenceEncoding(), der);
        assertEquals(der.length, value.size());

        SerialValue read = SerialValue.deserialize(der);
        assertTrue(read instanceof Arguments);
        assertEquals(value, read);
        assertArrayEquals(der, read.readBytes());
    }

    @Test
    public void readsNestedIndefiniteLengths() throws IOException {
        // SEQUENCE (indefinite) { TRUE, OCTET STRING 0102, [0] (indefinite) { OCTET STRING 07 } }
        byte[] ber = Hex.decode("30800101ff04020102a08004010700000000");

        SerialValue read = SerialValue.deserialize(ber);

        assertArrayEquals(ASN1Primitive.fromByteArray(ber).getEncoded(ASN1Encoding.DER), read.compact().readBytes());
    }

    @Test(expected = IOException.class)
    public void bytesAfterTheValueAreRefused() throws IOException {
        SerialValue.deserialize(Hex.decode("0101ff00"));
    }

    @Test(expected = IOException.class)
    public void truncatedValueIsRefused() throws IOException {
        SerialValue.deserialize(Hex.decode("3006010100"));
    }
}
