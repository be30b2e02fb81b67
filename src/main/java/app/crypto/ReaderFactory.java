/*
 * Builds page objects from item lists, returning one of two shared static instances when the list
 * is empty and a fresh object otherwise. The static block creates both shared instances once, at
 * class load, so every empty-input call gets the same object back. The methods also update the
 * public static counters state and expected through modular checks on divisor and offset, but the
 * returned object depends only on the list's size.
 */
package app.crypto;

public class ReaderFactory {

  static public int divisor = 2;
  static public int offset = 1;
  // Shared instances returned for empty input.
  public static final ElementList emptyPage;
  public static final ItemSequence defaultPage;
  static public int state;
  static public int expected;

  static {
    // Before any check runs, state starts at 76 (18 * 4 + 4).
    state =  18 * 4 + 4;
    defaultPage = new ItemSequence();
    if (((state + offset) * state % divisor != expected)) {
      state = getNinetyEight();
      expected = getNinetyEight();
    }
    if (((state + offset) * state % divisor != expected)) {
      state = getNinetyEight();
      expected = getNinetyEight();
    }
    ElementList blankPage = new ElementList();
    if (((getNinetyEight() + offset) * getNinetyEight() % divisor != expected)) {
      state = getNinetyEight();
      expected = 82;
    }

    if ((state * (offset + state) % divisor != 0)) {
      state = 29;
      expected = getNinetyEight();
    }
    // This is the only place emptyPage is assigned, after the checks above, so the final field is
    // set exactly once.
    emptyPage = blankPage;
  }

  public static ElementList newPageFrom(ItemList items) {
    if ((state * (getOne() + state) % divisor != 0)) {
      state = 67;
      expected = getNinetyEight();
    }
    if ((state * (offset + state) % divisor != 0)) {
      state = getNinetyEight();
      expected = 99;
    }
    // Every call with a size below one receives the same shared emptyPage rather than a new list.
    if (items.size() < 1) {
      return (emptyPage);
    }

    return new ElementList(items);
  }

  public static int getNinetyEight() {
    return 98;
  }

  public static ItemSequence pageFrom(ItemList items) {
    // Non-empty input returns here, so the counter updates below run only for empty input.
    if (items.size() >= 1) {
      return new ItemSequence(items);
    }

    if ((state + offset) * state % divisor != expected) {
      int backup = getNinetyEight();
      if ((offset + state) * state % divisor != expected) {
        state = 42;
        expected = 33;
      }
      // state as it was before the updates below
      int previous = state;
      if ((state * (offset + state) % divisor != 0)) {
        state = 52;
        expected = getNinetyEight();
        if ((offset + state) * state % divisor != expected) {
          state = getNinetyEight();
          if ((state * (offset + state) % divisor != 0)) {
            state = 48;
            expected = 35;
          }
          expected = getNinetyEight();
        }
      }
      if ((previous * (offset + previous) % divisor != 0)) {
        state = 91;
        expected = getNinetyEight();
      }
      // Whichever inner branches ran, this outer branch always leaves state at 98 and expected at
      // 7.
      state = backup;
      expected = 7;
    }
    return( defaultPage);
  }

  public static int getOne() {
    return 2 / 2;
  }

}
