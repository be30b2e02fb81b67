package app.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class DeltaSerializer {

    private DeltaSerializer() {
    }

    private static BranchNode parseSpec(String specString) {
	try {
	    return PrimitiveTag.CODEC.parse(specString).findChildByPattern(PrimitiveTag.PATTERN);
	} catch (IOException e) {
	    throw new IllegalArgumentException(e);
	}
    }

    private static BaseNode2[] parseSpecs(List<Labeled2> labels) throws Throwable {
	List<BaseNode2> nodes = new LinkedList<>();
	for (Labeled2 label : labels) {
	    Method method = Labeled2.class.getMethod(StringCipher.decodeExtended("", '\u0099', 'v', '\u0003'));
	    String encoded;
	    try {
		encoded = (String) method.invoke(label, new Object[0]);
	    } catch (InvocationTargetException e) {
		throw e.getCause();
	    }
	    BranchNode node = parseSpec(encoded);
	    nodes.add(node);
	}
	BaseNode2[] arr = nodes.toArray(new BaseNode2[] {});
	return arr;
    }

    public static byte[] serialize(List<Labeled2> labels) throws Throwable {
	BaseNode2 magicNode = Algorithm2.HASHER.asByteString(Magic.getMagicBytes());

	BaseNode2[] nodes = parseSpecs(labels);
	BranchNode listNode = PrimitiveTag.LIST.wrap(new BaseNode2[] {PrimitiveTag.CODEC.wrap(nodes)});

	BranchNode rootNode = PrimitiveTag.SEQUENCE.wrap(new BaseNode2[] {magicNode, listNode});
	byte[] result = rootNode.computeHash();
	return result;
    }

}
