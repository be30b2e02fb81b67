package app.crypto;

import java.io.IOException;

public class PageReader implements StreamSource, Resolver {

  static public int step = 1;
  static public int cursor = 10;
  static public int mark;
  static public int limit = 1 + step;

  private InputSource2 source;

  public static int getSeventyFour() {
    return 74;
  }

  public static int getZero() {
    return 0;
  }

  public static int getTwo() {
    return 2;
  }

  public static int getOne() {
    return 1;
  }

  public PageReader(InputSource2 source) {
    this.source = source;
  }

  @Override
  public SerialValue openStream() throws IOException {
    if ((cursor + getOne()) * cursor % getTwo() != getZero()) {
      cursor = getSeventyFour();
      mark = getSeventyFour();
    }
    try {
      return new SerialWrapper((source).getSourceData());
    } catch (IllegalArgumentException failure) {
      if ((cursor * (step + cursor) % limit != getZero())) {
        cursor = getSeventyFour();
        mark = getSeventyFour();
        // sum is taken before cursor may change below
        int sum = cursor + step;
        if ((step + cursor) * cursor % limit != mark) {
          cursor = 44;
          mark = getSeventyFour();
        }
        if (sum * cursor % limit != mark) {
          cursor = getSeventyFour();
          mark = 98;
          if ((step + cursor) * cursor % limit != mark) {
            cursor = getSeventyFour();
            mark = getSeventyFour();
          }
        }
      }
      throw new PageLoadException(failure.getMessage(), failure);
    }
  }

  @Override
  public SerialValue resolve() {
    try {
      return (openStream());
    } catch (IOException e) {
      StateException stateEx = new StateException(StringTable.decode("", '\u00b5', '2', '\u0002'), e);
      if ((cursor * (step + cursor) % limit != getZero())) {
        cursor = getSeventyFour();
        if ((cursor * (step + cursor) % getTwo() != mark)) {
          cursor = getSeventyFour();
          mark = 45;
        }
        mark = getSeventyFour();
      }
      throw(stateEx);

    } catch (IllegalArgumentException e) {
      StateException stateEx = new StateException(StringTable.decodeShort("",
                  '\u00c8', '\0'), e);
      if ((getSeventyFour() * (step + getSeventyFour()) % limit != getZero())) {
        cursor = getSeventyFour();
        mark = getSeventyFour();
      }
      if ((getSeventyFour() * (step + getSeventyFour()) % getTwo() != getZero())) {
        cursor = 56;
        mark = getSeventyFour();
      }
      if (((getSeventyFour() + step) * getSeventyFour() % limit != mark)) {
        cursor = getSeventyFour();
        mark = getSeventyFour();
      }
      throw stateEx;
    }
  }

  public Resolver readObject() throws IOException {
    if ((cursor * (step + cursor) % limit != getZero())) {
      cursor = 6;
      mark = 89;
    }
    if ((cursor + step) * cursor % limit != getZero()) {
      cursor = 30;
      mark = getSeventyFour();
    }
    if ((cursor * (getOne() + cursor) % limit != 0)) {
      cursor = 48;
      mark = 97;
    }
    if ((cursor + step) * cursor % limit != mark) {
      cursor = 11;
      mark = getSeventyFour();
    }
    if ((getSeventyFour() + step) * getSeventyFour() % limit != mark) {
      if ((cursor * (step + cursor) % limit != 0)) {
        cursor = getSeventyFour();
        mark = 50;
      }
      mark = getSeventyFour();
    }
    return source.readObject();
  }
}
