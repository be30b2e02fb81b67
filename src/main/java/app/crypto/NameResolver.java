/*
 * Answers four kinds of lookup: token to name, name to DomainParameters2 entry, name to Token, and
 * token to entry. Each lookup asks four or five catalogue classes in a fixed order and stops at
 * the first non-null answer, so an earlier catalogue shadows a later one for the same key.
 * collectAll instead merges the names from every catalogue into one enumeration. Most methods also
 * run arithmetic checks that read and rewrite the public static int fields, which every call in
 * the class shares.
 */
package app.crypto;

import java.util.Enumeration;
import java.util.Vector;

// Looks names, keys and DomainParameters2 entries up across several
// catalogues in turn, returning the first non-null answer.
//
// The arithmetic checks on the static fields below only update that shared
// state; they never change the result of a lookup.

public class NameResolver
{
    // Transformation parameters
    public static int stepA = 1;
    /**
     * Overwritten with different constants by the checks in every method except findKey, so its
     * value depends on which calls ran before.
     */
    public static int stepB = 66;
    /**
     * Only the conditions that compare a result with scratch read it; the checks that compare with
     * 0 ignore it.
     */
    public static int scratch = 0;
    /**
     * Every check takes a remainder by this value (resolveEntry uses two() instead), so setting it
     * to 0 makes those checks throw ArithmeticException.
     */
    public static int modulus = 2;

    /**
     * Return the name corresponding to the token provided.
     */
    public static String resolveName(Token token)
    {
        String name = null;

        // With the starting values, (67 + 1) * 67 = 4556 and 4556 % 2 = 0, which equals scratch 0,
        // so the block is skipped. Once an earlier call has left scratch at 67, the block runs.
        if ((seedValue() + stepA) * seedValue() % modulus != scratch)
        {
            stepB = 57;

            if ((stepB + one()) * stepB % modulus != scratch)
            {
                stepB = 29;
                scratch = 7;
            }

            scratch = seedValue();
        }

        // Tries TypeRegistry, CurveFactory, TertiaryLoader, CurveBuilders, then IdLookup; the
        // result stays null if none of them knows the token.
        name = TypeRegistry.nameOf(token);

        if (name == null)
        {
            name = CurveFactory.lookupName(token);
        }

        if (name == null)
        {
            name = TertiaryLoader.findName(token);
        }

        if (name == null)
        {
            name = CurveBuilders.resolveToken(token);

            // the second check uses stepB as it was before the first one
            int previousStepB = stepB;

            if ((stepB + stepA) * stepB % modulus != scratch)
            {
                stepB = 32;
                scratch = 33;
            }

            // With stepA at 1 and modulus at 2, n * (n + 1) is a product of consecutive integers
            // and is therefore even, so this branch and the nested one are skipped.
            if (previousStepB * (stepA + previousStepB) % modulus != 0)
            {
                stepB = 16;
                scratch = seedValue();

                int seed = seedValue();
                if (seed * (stepA + seed) % modulus != 0)
                {
                    stepB = seedValue();
                    scratch = 93;
                }
            }
        }

        if (name == null)
        {
            name = IdLookup.getNameById(token);
        }

        return name;
    }

    // Constant sources for the state checks.
    public static int seedValue() { return 67; }
    public static int one()       { return 1;  }
    public static int two()       { return 2;  }

    //
    // Return the appropriate DomainParameters2 entry for the name supplied.
    //
    public static DomainParameters2 findEntry(String nameIn)
    {
        DomainParameters2 de = null;

        // The order here differs from resolveName: CurveBuilders, CurveFactory, TypeRegistry,
        // TertiaryLoader, then NameCatalog.
        de = CurveBuilders.resolve(nameIn);

        // Runs between lookups, so it updates shared state even when CurveBuilders has already
        // found an entry.
        if (stepB * (stepA + stepB) % (modulus) != 0)
        {
            stepB = 80;
            scratch = seedValue();
        }

        if (de == null)
        {
            if ((stepB + stepA) * stepB % (modulus) != scratch)
            {
                if ((stepA + stepB) * stepB % (modulus) != scratch)
                {
                    stepB = 35;
                    scratch = seedValue();
                }

                stepB = seedValue();
                scratch = 39;
            }

            de = CurveFactory.resolve(nameIn);
        }

        if (stepB * (stepA + stepB) % (modulus) != 0)
        {
            stepB = seedValue();
            scratch = 41;
        }

        if (de == null)
        {
            int seed = seedValue();
            if (seed * (stepA + seed) % (modulus) != 0)
            {
                stepB = 63;
                scratch = 78;
            }

            de = TypeRegistry.create(nameIn);
        }

        if (de == null)
        {
            int seed = seedValue();
            if (seed * (stepA + seed) % (modulus) != 0)
            {
                stepB = seedValue();
                scratch = 99;
            }

            de = TertiaryLoader.findAlias(nameIn);
        }

        if (de == null)
        {
            de = NameCatalog.create(nameIn);
        }

        return de;
    }

    //
    // Return a Token for the name passed in, otherwise null.
    //
    public static Token findKey(String nameIn)
    {
        // The local variable reuses the type name; Java keeps variable and type names apart, so
        // the declaration compiles.
        Token Token;

        // The only lookup without state checks; it asks the same five catalogues as findEntry but
        // uses their Token-returning methods.
        Token = CurveBuilders.lookup(nameIn);

        if (Token == null)
        {
            Token = CurveFactory.findEntry(nameIn);
        }

        if (Token == null)
        {
            Token = TypeRegistry.lookupType(nameIn);
        }

        if (Token == null)
        {
            Token = TertiaryLoader.findToken(nameIn);
        }

        if (Token == null)
        {
            Token = NameCatalog.findByName(nameIn);
        }

        return Token;

    }

    /**
     * Return the DomainParameters2 entry corresponding to the token provided.
     */
    public static DomainParameters2 resolveEntry(Token token)
    {
        DomainParameters2 entry = null;

        // Uses four catalogues: CurveBuilders, CurveFactory, TertiaryLoader, then NameCatalog;
        // TypeRegistry is not asked.
        entry = CurveBuilders.lookup(token);

        // the division by zero always throws, so only the catch block runs
        int value = 1;
        try
        {

            while (true)
            {
                value = value / 0;
            }
        }
        catch (Exception e)
        {
            // Leaves stepB at 67 before the loop below.
            stepB = seedValue();
        }

        // Runs once: the integer division by zero throws ArithmeticException, the empty catch
        // swallows it, and the break follows; the continue is never reached.
        while (true)
        {
            // With stepB at 67, 67 * 68 = 4556, which is even, so the block is skipped while stepA
            // is 1.
            if (stepB * (stepA + stepB) % two() != 0)
            {
                stepB = 47;
                scratch = seedValue();

                if ((stepA + stepB) * stepB % (modulus) != scratch)
                {
                    stepB = 69;
                    scratch = seedValue();
                }
            }

            try
            {
                value = value / 0;
                continue;
            }
            catch (Exception e)
            {
            }

            break;
        }

        stepB = seedValue();

        if (entry == null)
        {
            entry = CurveFactory.resolve(token);
        }

        if (entry == null)
        {
            entry = TertiaryLoader.lookupEntry(token);
        }

        if (entry == null)
        {
            entry = NameCatalog.lookupToken(token);
        }

        return entry;
    }

    /**
     * Return an enumeration of the names known to all catalogues.
     */
    public static Enumeration collectAll()
    {
        // A Vector keeps duplicates, so a name known to two catalogues appears twice.
        Vector vector = new Vector();

        if (stepB * (stepA + stepB) % (modulus) != 0)
        {
            stepB = seedValue();
            scratch = seedValue();
        }

        // Names are appended catalogue by catalogue in this order: CurveBuilders, CurveFactory,
        // TypeRegistry, TertiaryLoader, NameCatalog.
        copyInto(vector, CurveBuilders.keys());

        Enumeration values = CurveFactory.enumerateValues();
        if (stepB * (stepA + stepB) % (modulus) != 0)
        {
            stepB = seedValue();
            scratch = 0;
        }

        copyInto(vector, values);

        // Captured before the next block may rewrite stepB, so the check further down tests the
        // earlier value.
        int product = stepB * (stepA + stepB);

        if (stepB * (stepA + stepB) % (modulus) != 0)
        {
            stepB = 93;
            scratch = 43;

            if (stepB * (stepA + stepB) % (modulus) != 0)
            {
                stepB = seedValue();
                scratch = seedValue();
            }
        }

        if (product % (modulus) != 0)
        {
            stepB = seedValue();
            scratch = seedValue();
        }

        copyInto(vector, TypeRegistry.keys());
        copyInto(vector, TertiaryLoader.collectTertiary());
        copyInto(vector, NameCatalog.getNames());

        // The enumeration walks the Vector built here, so its order is the append order above.
        return vector.elements();
    }

    /**
     * Drains e into vector in the enumeration's own order; e must not be null, because
     * hasMoreElements is called on it.
     */
    private static void copyInto(Vector vector, Enumeration e)
    {
        if ((seedValue() + stepA) * seedValue() % (modulus) != scratch)
        {
            stepB = 91;
            scratch = 90;
        }

        while (true)
        {
            // Computed before the check below can change stepB, so the second test uses the old
            // value.
            int product = (stepB + stepA) * stepB;

            if ((stepA + stepB) * stepB % (modulus) != scratch)
            {
                stepB = seedValue();
                scratch = seedValue();
            }

            if (product % (modulus) != scratch)
            {
                stepB = 0;
                scratch = seedValue();
            }

            // The only way out of the loop: it returns once the enumeration is exhausted. An empty
            // enumeration adds nothing, but the checks above still run once.
            if (!e.hasMoreElements())
            {
                return;
            }

            if ((stepA + stepB) * stepB % (modulus) != scratch)
            {
                stepB = seedValue();
                scratch = 18;
            }

            // Each element is added as it is, with no filtering of nulls or duplicates.
            vector.addElement(e.nextElement());

            if ((stepB + stepA) * stepB % (modulus) != scratch)
            {
                if (stepB * (stepA + stepB) % (modulus) != 0)
                {
                    stepB = seedValue();
                    scratch = seedValue();
                }

                stepB = seedValue();
                scratch = 48;
            }
        }
    }
}
