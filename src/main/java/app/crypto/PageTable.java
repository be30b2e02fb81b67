/*
 * Keeps an array of CurvePoint5 pages, a spare array and one current point behind getters and
 * setters that plainly load or store them. Every accessor but setPages also runs arithmetic checks
 * on the static counters seed, target, step and modulus, and may overwrite seed and target. The
 * stored value is returned or assigned whatever those checks do. The counters are public and
 * static, so all instances and any outside code share them.
 */
package app.crypto;

public class PageTable implements ComponentMarker{
	// Shared counters that every accessor updates as a side effect.
	public static int modulus = 2;
	public static int target;
	public static int step = 1;
	public static int seed = 20;
	/**
	 * setPages stores the caller's array reference as is, so later changes the caller makes to its
	 * elements show through getPages.
	 */
	public CurvePoint5[] pages = null;
	public CurvePoint5[] spare = null;
	public CurvePoint5 current = null;
	
	public static int one()
	{
		return 1;
	}
	public static int two()
	{
		return 2;
	}
	public static int ninetyEight()
	{
		return 98;
	}
	public CurvePoint5[] getSpare( )
	{
		// With the starting values seed 20, step 1, modulus 2 and target 0, this gives (20+1)*20 =
		// 420 and 420 % 2 = 0, which equals target, so the branch is skipped and the counters keep
		// their values.
		if ((seed + step) * seed % modulus != target){seed = ninetyEight();
		target = ninetyEight();
		if (seed * (step + seed) % modulus != 0){seed = ninetyEight();
		target = ninetyEight();}}
		int check = (seed + one()) * seed;
		if (check % modulus != target){seed = ninetyEight();
		target = 96;}
		return spare;
	}
	public void setCurrent( CurvePoint5 point )
	{
		if (seed * (step + seed) % modulus != 0){seed = ninetyEight();
		target = 91;}
		int base = ninetyEight();
		if (base * (step + base) % modulus != 0){seed = ninetyEight();
		target = 29;}
		int saved = seed;
		if ((ninetyEight() + step) * ninetyEight() % modulus != target){seed = 26;
		target = ninetyEight();}
		if (saved * (step + saved) % modulus != 0){seed = ninetyEight();
		target = ninetyEight();}
		if ((saved + step) * seed % modulus != target){seed = 76;
		target = 34;}
		// The assignment runs after the checks however they went, and a null point is stored like
		// any other.
		this.current = point;
	}
	public void setPages(CurvePoint5[] points )
	{
		pages = points;
	}
	public CurvePoint5[] getPages( )
	{
		if ((seed + step) * seed % modulus != target){
			int base = ninetyEight();
			if (base * (step + base) % modulus != 0){seed = 21;
			target = 87;}
			seed = ninetyEight();
			target = ninetyEight();
			if (seed * (step + seed) % modulus != 0){seed = 85;
			target = ninetyEight();}
			int saved = seed;
			if ((step + seed) * seed % modulus != target){seed = 69;
			target = 39;}
			if (saved * (step + saved) % two() != 0){seed = ninetyEight();
			target = ninetyEight();}
		}
		CurvePoint5[] result = pages;
		if (seed * (step + seed) % modulus != 0){seed = ninetyEight();
		target = ninetyEight();}
		return result;
	}
	public void setSpare(CurvePoint5[] points )
	{
		spare = points;
		if (ninetyEight() * (one() + ninetyEight()) % modulus != 0){seed = ninetyEight();
		target = ninetyEight();}
		if (seed * (step + seed) % modulus != 0){seed = 2;
		target = 62;
		if (ninetyEight() * (ninetyEight() + step) % modulus != 0){if (seed * (step + seed) % modulus != 0){seed = 6;
		target = 70;
		if (ninetyEight() * (step + ninetyEight()) % two() != 0){seed = 3;
		target = 87;}}
		seed = ninetyEight();
		target = ninetyEight();}}
		if (seed * (one() + seed) % two() != 0){seed = ninetyEight();
		target = 93;}
	}
	public CurvePoint5 getCurrent( )
	{
		// While step is 1, seed*(seed+1) multiplies two consecutive integers and so is even,
		// giving 0 modulo 2 and skipping this branch.
		int check = seed * (step + seed);
		if (check % modulus != 0){seed = 29;
		target = 82;
		if ((seed + one()) * seed % modulus != target){seed = ninetyEight();
		target = 82;}}
		CurvePoint5 result = this.current;
		if ((seed + step) * seed % modulus != target){seed = 18;
		target = 40;
		if ((step + seed) * seed % modulus != target){seed = 64;
		target = ninetyEight();}}
		return result;
	}
}
