/*
 * Pairs a text with its TokenKind; both fields are final and set only by the constructor.
 */
package app.crypto;

public class Token {
  private final String text;
  private final TokenKind kind;

  public Token(String text, TokenKind kind) {
    this.text = text;
    this.kind = kind;
  }

  public TokenKind getKind() {
    return kind;
  }

  public String getText() {
    return text;
  }
}
