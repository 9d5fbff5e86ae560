package app.text;

import java.util.TimeZone;

public final class TextUtils2 {

  public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  /**
   * Returns false instead of throwing when index is at or past the end; a negative index is not
   * checked and still throws.
   */
  public static boolean isCharAt(String text, int index, char ch) {
    return index < text.length() && text.charAt(index) == ch;
  }

  /**
   * Parses the decimal digits of {@code intString} between {@code begin} and {@code end}.
   *
   * <p>Behavior differs from {@link Integer#parseInt(String)} for numbers outside the range of
   * Integer.MIN_VALUE + 1 to Integer.MAX_VALUE, and won't deal properly with + or - values.
   */
  public static int parseNegativeInt(int begin, int end, String intString)
      throws NumberFormatException {
    if (begin < 0 || end > intString.length() || begin > end) {
      throw new NumberFormatException(intString);
    }

    int result = 0;
    int next = begin;
    // An empty range (begin == end) skips both loops and returns 0.
    if (next < end) {
      char initialCharacter = intString.charAt(next++);
      int digit = Character.digit(initialCharacter, 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + intString.substring(begin, end));
      }
      result = -digit;
    }

    // Digits build up as a negative value: "123" gives -1, -12, -123, and the return negates it to
    // 123.
    while (next < end) {
      char currentCharacter = intString.charAt(next++);
      int digit = Character.digit(currentCharacter, 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + intString.substring(begin, end));
      }
      result *= 10;
      result -= digit;
    }

    return -result;
  }
}
