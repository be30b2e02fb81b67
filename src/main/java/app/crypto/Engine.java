/*
 * Defines an elliptic curve over a 131-bit binary field on top of Curve.AbstractCurve. The
 * constructor builds the coefficients, order and cofactor, points are created as JacobianPoint2,
 * and field elements as Gf2m131FieldElement. Each overridden method returns either a fixed answer
 * or a newly built object, and along the way it reads and rewrites the public static counters
 * state, expected, step and modulus, which all instances share. No return value is computed from
 * those counters. Most methods wrap their body so that any Throwable is passed on unchanged
 * through rethrow.
 */
package app.crypto;

import java.math.BigInteger;

public class Engine extends Curve.AbstractCurve
{
	/**
	 * Starts at 0 by default. Most checks compare a product of state and state plus step, reduced
	 * by modulus, against this value, and branches rewrite it to constants or to getLimit()'s 39.
	 */
	public static int expected;
	/**
	 * Added to state before multiplying. cloneCurve is the only method here that writes it,
	 * setting it to 54 or 39, which changes the parity of later products: with step 54,
	 * 39*(39+54)=3627 is odd.
	 */
	public static int step = 1;
	/**
	 * Every check reads this value but no method here writes it. It starts at 2, the same value
	 * getRadix returns.
	 */
	public static int modulus = 2;
	private static final int guard = 6;
	/**
	 * With the starting values, 38*(38+1)=1482 and 1482%2=0, so a "!= 0" check is skipped until
	 * some counter changes.
	 */
	public static int state = 38;
	
	/**
	 * Built once per instance with null coordinates. getInfinity returns this same object on every
	 * call instead of creating a new point.
	 */
	public CurvePoint5 infinity = new JacobianPoint2(this, null, null);
	
	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast to T lets a checked exception leave without a throws clause. The
		// RuntimeException return type lets callers write "throw rethrow(thrown)" so the compiler
		// sees that branch end, but the method never actually returns.
		throw (T) thrown;
	}
	
	public static int getRadix()
	{
		return 2;
	}
	
	public static int getLimit()
	{
		// Most branches store 39 into state and expected.
		return 39;
	}
	
	public static int getOne()
	{
		return 1;
	}
	
	public static int getZero()
	{
		return 0;
	}
	
	public Engine()
	{
		// The four integers go to the base constructor. The first, 131, matches the size that
		// getFieldSize and computeKeySize report.
		super(131, 2, 3, 8);
		// Each coefficient is made by encoding decoded table text to bytes, reading those bytes as
		// a non-negative BigInteger (signum 1) and passing that through fromBigInteger. Each
		// coefficient therefore becomes a Gf2m131FieldElement, and the constructor also updates
		// the shared counters as a side effect.
		this.coefficientA = fromBigInteger(new BigInteger(1,
				Packer.encodeText(StringTable.decodeExtended("", (char) 121, (char) 37, (char) 0))));
		this.coefficientB = fromBigInteger(new BigInteger(1,
				Packer.encodeText(StringTable.decode("", (char) 242, (char) 4))));
		// The order stays a plain BigInteger rather than a field element.
		this.order = new BigInteger(1,
				Packer.encodeText(StringTable.decode("", (char) 25, (char) 1)));
		this.cofactor = BigInteger.valueOf(2L);
		// 6 is the only value that supportsCoordinateSystem accepts.
		this.coordinateSystem = 6;
	}
	
	public int computeKeySize()
	{
		// The result is 131 whatever the counters hold. Anything thrown outside the inner handler
		// is passed on unchanged.
		try
		{
			int current = Engine.state;
			int trap = 1;
			// With state 38, step 1 and modulus 2, the product 1482 is even, so this block is
			// skipped.
			if (current * (Engine.step + current) % Engine.modulus != 0)
			{
				int limit = Engine.getLimit();
				if (Engine.state * (Engine.step + Engine.state) % Engine.getRadix() != 0)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = Engine.getLimit();
				}
				Engine.state = limit;
				Engine.expected = 1;
			}
			// always throws; the handler does the rest
			try
			{
				while (true)
				{
					trap /= 0;
				}
			}
			catch (Exception e)
			{
				// Once state is 93, 93*94=8742 is even, so the next check is skipped under modulus
				// 2. The check after it only runs its body when expected is not 0.
				Engine.state = 93;
				if (Engine.state * (Engine.getOne() + Engine.state) % Engine.modulus != 0)
				{
					Engine.state = 95;
					Engine.expected = Engine.getLimit();
				}
				if ((Engine.state + Engine.getOne()) * Engine.state % Engine.modulus != Engine.expected)
				{
					if (Engine.state * (Engine.step + Engine.state) % Engine.getRadix() != 0)
					{
						Engine.state = Engine.getLimit();
						Engine.expected = Engine.getLimit();
					}
					Engine.state = 76;
					Engine.expected = Engine.getLimit();
				}
				return 131;
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public int computeRounds()
	{
		// Returns 3 regardless of the counters. Unlike most methods here, there is no rethrow
		// wrapper.
		if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
		{
			Engine.state = 32;
			Engine.expected = 71;
		}
		if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
		{
			Engine.state = Engine.getLimit();
			Engine.expected = 30;
		}
		if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
		{
			Engine.state = Engine.getLimit();
			Engine.expected = 18;
		}
		if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
		{
			Engine.state = 88;
			Engine.expected = Engine.getLimit();
		}
		int limit = Engine.getLimit();
		int increment = Engine.step;
		if (Engine.state * (Engine.state + increment) % Engine.modulus != 0)
		{
			Engine.state = 0;
			Engine.expected = 29;
		}
		// This uses the constant 39 rather than state. With step 1, 40*39=1560 is even and the
		// block is skipped. With step 54, 93*39=3627 is odd and the block runs.
		if ((limit + increment) * Engine.getLimit() % Engine.modulus != Engine.getZero())
		{
			Engine.state = Engine.getLimit();
			Engine.expected = 10;
		}
		return 3;
	}
	
	@Override
	public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean bln)
	{
		try
		{
			if ((Engine.state + Engine.getOne()) * Engine.state % Engine.modulus != Engine.expected)
			{
				if ((Engine.state + Engine.getOne()) * Engine.state % Engine.modulus != Engine.getZero())
				{
					Engine.state = 11;
					Engine.expected = Engine.getLimit();
				}
				Engine.state = Engine.getLimit();
				Engine.expected = 58;
			}
			// x, y and the flag go to JacobianPoint2 exactly as given. The counter checks around
			// this call do not touch them.
			CurvePoint5 point = new JacobianPoint2(this, x, y, bln);
			if (Engine.state * (Engine.step + Engine.state) % Engine.getRadix() != 0)
			{
				Engine.state = 60;
				Engine.expected = Engine.getLimit();
			}
			if (Engine.state * (Engine.getOne() + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = Engine.getLimit();
			}
			return point;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public CurvePoint5 getInfinity()
	{
		try
		{
			int initial = Engine.state;
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = Engine.getLimit();
			}
			// The product is taken from state as it was before the branch above could rewrite it,
			// so the test below checks the earlier value.
			int product = initial * (Engine.step + initial);
			if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
			{
				Engine.state = 21;
				Engine.expected = 70;
			}
			if (product % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = 7;
				if (Engine.state * (Engine.getOne() + Engine.state) % Engine.modulus != 0)
				{
					Engine.state = 6;
					Engine.expected = 25;
				}
				int current = Engine.state;
				int square = (current + Engine.step) * current;
				if ((Engine.step + current) * current % Engine.modulus != Engine.expected)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = Engine.getLimit();
				}
				if (square % Engine.modulus != 0)
				{
					Engine.state = 82;
					Engine.expected = Engine.getLimit();
				}
			}
			// Every path reaches this line and returns the shared instance field.
			return this.infinity;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public int mixValue()
	{
		try
		{
			// Returns 8 on both exits.
			int current = Engine.state;
			int remainder = current * (Engine.step + current) % Engine.modulus;
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = 59;
			}
			if (remainder != 0)
			{
				Engine.state = 14;
				Engine.expected = 36;
				// state 14 and expected 36 are set just above. Under modulus 2 the remainder is 0
				// or 1, so it cannot equal 36 and this early return is skipped.
				if ((Engine.state + Engine.step) * Engine.state % Engine.modulus == Engine.expected)
				{
					return 8;
				}
				Engine.state = Engine.getLimit();
				if ((Engine.state + Engine.step) * Engine.state % Engine.modulus != Engine.expected)
				{
					Engine.state = 54;
					Engine.expected = Engine.getLimit();
				}
				Engine.expected = Engine.getLimit();
			}
			return 8;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public int reduceValue()
	{
		// Returns 2 regardless of the counters.
		try
		{
			if ((Engine.getLimit() + Engine.step) * Engine.getLimit() % Engine.modulus != Engine.expected)
			{
				if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = 71;
				}
				Engine.state = Engine.getLimit();
				Engine.expected = Engine.getLimit();
			}
			int limit = Engine.getLimit();
			// This remainder depends only on the constant 39 and the counter step, not on state.
			int remainder = limit * (Engine.getOne() + limit) % Engine.modulus;
			if (Engine.state * (Engine.getOne() + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = Engine.getLimit();
			}
			if (remainder != 0)
			{
				Engine.state = 74;
				Engine.expected = 72;
				if (Engine.state * (Engine.step + Engine.state) % Engine.getRadix() != 0)
				{
					Engine.state = 35;
					Engine.expected = 93;
				}
			}
			return 2;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Returns false on every path. With the starting values, 39*38%2=0 matches expected 0, so the
	 * block is skipped entirely. Once another method has set expected to 39, the block runs and
	 * leaves state and expected at 39.
	 */
	public boolean isValid()
	{
		int current = Engine.state;
		int increment = Engine.step;
		int divisor = Engine.modulus;
		int target = Engine.expected;
		if ((current + increment) * current % divisor != target)
		{
			if ((increment + current) * current % divisor != target)
			{
				Engine.state = 59;
				Engine.expected = 97;
			}
			int limit = Engine.getLimit();
			if (limit * (Engine.step + limit) % Engine.modulus != 0)
			{
				Engine.state = 28;
				Engine.expected = Engine.getLimit();
			}
			Engine.state = Engine.getLimit();
			int nextExpected = Engine.getLimit();
			if (Engine.state * (Engine.getOne() + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 43;
				Engine.expected = 14;
			}
			Engine.expected = nextExpected;
			if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = 53;
			}
		}
		return false;
	}
	
	@Override
	public Curve cloneCurve()
	{
		try
		{
			// A fresh instance runs the full constructor, so it builds its own coefficients. The
			// static counters stay shared between the two objects.
			Engine curve = new Engine();
			int current = Engine.state;
			// The product uses state from before the branch below. Both branches rewrite step, and
			// that changes the outcome of checks in every method called afterwards.
			int product = current * (Engine.step + current);
			int divisor = Engine.modulus;
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.step = 54;
			}
			if (product % divisor != 0)
			{
				Engine.state = 91;
				Engine.step = Engine.getLimit();
			}
			return curve;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public boolean isKoblitz()
	{
		// Returns false on both exits, whatever the counters hold.
		try
		{
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 18;
				Engine.expected = Engine.getLimit();
				if ((Engine.state + Engine.step) * Engine.state % Engine.modulus != Engine.expected)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = 55;
				}
			}
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 29;
				Engine.expected = Engine.getLimit();
			}
			if ((Engine.state + Engine.step) * Engine.state % Engine.modulus == Engine.expected)
			{
				return false;
			}
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 20;
				Engine.expected = Engine.getLimit();
			}
			int limit = Engine.getLimit();
			Engine.state = limit;
			Engine.expected = Engine.getLimit();
			return false;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public boolean supportsCoordinateSystem(int sigBitLength)
	{
		// Only coordinate system 6, the one the constructor sets, is accepted. Any other value
		// returns false before the counters are touched.
		if (sigBitLength != 6)
		{
			return false;
		}
		if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
		{
			Engine.state = Engine.getLimit();
			Engine.expected = 42;
			if ((Engine.step + Engine.state) * Engine.state % Engine.getRadix() != Engine.expected)
			{
				Engine.state = Engine.getLimit();
				if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
				{
					Engine.state = 4;
					Engine.expected = Engine.getLimit();
				}
				Engine.expected = 93;
				if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = 24;
					if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
					{
						Engine.state = Engine.getLimit();
						Engine.expected = Engine.getLimit();
					}
				}
			}
		}
		return true;
	}

	@Override
	public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean bln)
	{
		try
		{
			// current and increment capture the counters before the first branch, so the second
			// check can see values that the first one has already overwritten.
			int current = Engine.state;
			int increment = Engine.step;
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 21;
				Engine.expected = 9;
			}
			if (current * (increment + current) % Engine.modulus != 0)
			{
				Engine.state = 21;
				Engine.expected = 16;
				if ((Engine.state + Engine.step) * Engine.state % Engine.modulus != Engine.expected)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = Engine.getLimit();
				}
			}
			// The extra coordinate array is passed on as given, and the point is returned on both
			// exits below.
			CurvePoint5 point = new JacobianPoint2(this, x, y, zs, bln);
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = Engine.getLimit();
				Engine.expected = 9;
			}
			if ((Engine.state + Engine.step) * Engine.state % Engine.modulus == Engine.expected)
			{
				return point;
			}
			Engine.state = 19;
			Engine.expected = Engine.getLimit();
			return point;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public FieldElement4 fromBigInteger(BigInteger bigInt)
	{
		try
		{
			// None of the counter checks read bigInt, so the argument reaches the constructor call
			// at the end untouched.
			if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
			{
				Engine.state = 11;
				Engine.expected = 93;
			}
			int current = Engine.state;
			int limit = Engine.getLimit();
			if (limit * (Engine.step + limit) % Engine.modulus != 0)
			{
				Engine.state = 66;
				Engine.expected = 92;
			}
			int increment = Engine.step;
			int latest = Engine.state;
			if ((latest + Engine.step) * latest % Engine.modulus != Engine.expected)
			{
				if (latest * (Engine.step + latest) % Engine.modulus != 0)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = Engine.getLimit();
				}
				Engine.state = Engine.getLimit();
				Engine.expected = Engine.getLimit();
			}
			// sum pairs the starting state with step, but it is multiplied by the current state,
			// which may have been rewritten above.
			int sum = current + increment;
			if (sum * Engine.state % Engine.modulus != Engine.getZero())
			{
				Engine.state = 68;
				Engine.expected = 3;
				if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
				{
					Engine.state = Engine.getLimit();
					Engine.expected = 67;
				}
			}
			return new Gf2m131FieldElement(bigInt);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public int getFieldSize()
	{
		// Returns 131, the same value as the first constructor argument.
		if ((Engine.step + Engine.state) * Engine.state % Engine.modulus != Engine.expected)
		{
			Engine.state = 63;
			Engine.expected = Engine.getLimit();
		}
		if ((Engine.step + Engine.state) * Engine.state % Engine.getRadix() != Engine.expected)
		{
			Engine.state = Engine.getLimit();
			Engine.expected = Engine.getLimit();
		}
		int current = Engine.state;
		if ((Engine.state + Engine.getOne()) * current % Engine.modulus != Engine.expected)
		{
			if ((Engine.step + current) * current % Engine.modulus != Engine.expected)
			{
				Engine.state = 55;
				Engine.expected = Engine.getLimit();
			}
			Engine.state = 18;
			Engine.expected = Engine.getLimit();
		}
		// each of these loops always throws; the handlers carry on
		try
		{
			while (true)
			{
				int[] probe = new int[-1];
			}
		}
		catch (Exception e)
		{
			// Each handler catches the NegativeArraySizeException from a negative array length and
			// then goes on to the next trap.
			Engine.state = Engine.getLimit();
			try
			{
				while (true)
				{
					int[] probe = new int[-1];
				}
			}
			catch (Exception e1)
			{
				// The innermost loop dereferences null. Its handler catches the
				// NullPointerException, and that handler is the only place this method returns.
				Engine.state = 46;
				try
				{
					while (true)
					{
						((String) null).length();
					}
				}
				catch (Exception e2)
				{
					Engine.state = Engine.getLimit();
					if (Engine.state * (Engine.step + Engine.state) % Engine.modulus != 0)
					{
						Engine.state = 69;
						Engine.expected = Engine.getLimit();
					}
					return 131;
				}
			}
		}
	}
}
