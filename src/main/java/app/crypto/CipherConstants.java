/*
 * Groups named integer constants; as interface fields they are implicitly public, static and
 * final, so implementers and callers can read them without qualification.
 */
package app.crypto;

public interface CipherConstants {
	public int sixteenA = 16;
	public int thirtyTwo = 32;
	public int two = 2;
	public int twentyThree = 23;
	public int six = 6;
	public int twentySeven = 27;
	public int nineteen = 19;
	public int ten = 10;
	public int thirty = 30;
	public int twentyOne = 21;
	public int four = 4;
	public int twentyFive = 25;
	public int oneTwentyEight = 128;
	public int seventeen = 17;
	/**
	 * Holds the same value as sixteenA, just as seventeenB repeats seventeen.
	 */
	public int sixteenB = 16;
	public int twelve = 12;
	public int one = 1;
	public int twentyTwo = 22;
	public int five = 5;
	public int twentySix = 26;
	public int eighteen = 18;
	public int eight = 8;
	public int twentyEight = 28;
	public int twenty = 20;
	public int three = 3;
	public int twentyFour = 24;
	public int sixtyFour = 64;
	public int seventeenB = 17;
}
