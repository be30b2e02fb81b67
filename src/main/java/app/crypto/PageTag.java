package app.crypto;

public interface PageTag {

  /* Marker-only interface. */

}
