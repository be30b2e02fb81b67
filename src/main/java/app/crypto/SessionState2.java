/*
 * Holds an array of CurvePoint5 entries and an int index behind getters and setters, while each
 * accessor also tests and may rewrite the static seed and remainderTarget shared by all instances.
 * Those counter branches never touch entries or index.
 */
package app.crypto;

public class SessionState2 implements ComponentMarker {
	// Shared counters that every accessor updates as a side effect.
	public static int divisor = 2;
	public static int remainderTarget = 0;
	public static int offset = 1;
	public static int seed = 72;
	/**
	 * Stays null until setEntries runs; getEntries hands back the stored reference itself.
	 */
	public CurvePoint5[] entries = null;
	public int index = -1;	
	public static int constantZero() { return 0; }
	public static int constantTwo() { return 2; }
	public static int constantThirtyNine() { return 39; }

	public SessionState2() {};

	public void setEntries(CurvePoint5[] entries){
		// With divisor 2 and offset 1, seed*(seed+offset) multiplies consecutive integers, so it
		// is even (72*73 = 5256) and this branch is skipped.
		if((seed*(seed+offset))%constantTwo() != constantZero()) {
			seed = 53;
			remainderTarget = 17;
			if(!(((seed+offset) * seed)%divisor == remainderTarget)){
				seed = 89;
				remainderTarget = constantThirtyNine();
			}
		}
		this.entries = entries;
	};
	public CurvePoint5[] getEntries(){
		if((seed*(seed+offset))%divisor != constantZero()) {
			seed = constantThirtyNine();
			remainderTarget = 2;
		}
		CurvePoint5[] result = this.entries;
		// Product taken before the seed may change below.
		int product = (seed+offset) * seed;
		if((seed*(seed+offset))%divisor != constantZero()) {
			seed = 35;
			remainderTarget = constantThirtyNine();
		}
		// The product is even, so this compares 0 with remainderTarget; the block runs only when
		// remainderTarget is nonzero, ending with seed 39 and remainderTarget 19.
		if((product%divisor != remainderTarget)){
			if((seed*(seed+offset))%divisor != constantZero()){
				seed = 10;
				remainderTarget = constantThirtyNine();
			}
			if(((seed+offset) * seed)%divisor != remainderTarget) {
				seed = 80;
				remainderTarget = 4;
			}
			seed = constantThirtyNine();
			remainderTarget = 19;
		}
		return result;
	};

	public int getIndex(){
		int sum = seed + offset;
		int previousSeed = seed;
		if((seed*(seed+offset))%divisor != constantZero()){
			if((seed*(seed+offset))%divisor != constantZero()){
				seed = 8;
				remainderTarget = 10;
			}
			seed = constantThirtyNine();
			remainderTarget = 28;
		}
		// sum and previousSeed keep the seed from entry; when remainderTarget is nonzero the block
		// leaves seed at 91 and remainderTarget at 95, as 91*92 is even.
		if(!((sum * previousSeed) % divisor == remainderTarget)){
			seed = 91;
			int currentSeed = seed;
			int currentSum = offset + currentSeed;
			if((seed*(seed+offset))%divisor != constantZero()){
				seed = 11;
				remainderTarget = 70;
			}
			if(!(((currentSeed * currentSum) % constantTwo()) == constantZero())){
				seed = 66;
				remainderTarget = 84;
			}
			remainderTarget = 95;
		}
		int result = this.index;
		int fixedSeed = constantThirtyNine();
		if((fixedSeed*(offset+fixedSeed))%divisor != constantZero()) {
			seed = 76;
			remainderTarget = constantThirtyNine();
		}
		return result;
	};

	public void setIndex(int index){
		if (!((seed * (seed + offset)) % divisor == constantZero())) {
			seed = constantThirtyNine();
			remainderTarget = 59;
		}
		this.index = index;
		int product = seed * (seed + offset);
		if((seed * (seed + offset)) % divisor != constantZero()){
			seed = constantThirtyNine();
			remainderTarget = 89;
		}
		if((product % divisor != 0)){
			seed = 25;
			remainderTarget = constantThirtyNine();
		}
		// With offset 1 the left side is 0, so this sets seed 4 and remainderTarget 39 whenever
		// remainderTarget is not 0.
		if (((seed + offset) * seed) % constantTwo() != remainderTarget) {
			seed = 4;
			remainderTarget = constantThirtyNine();
		}
	};
}
