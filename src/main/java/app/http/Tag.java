/*
 * Wraps a string as an immutable tag whose toString returns it unchanged; the two shared constants
 * are built when the class loads.
 */
package app.http;

import app.billing.util.TextCollation;

public class Tag {
  public final String value;

  public Tag(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }

  static {
    new Tag(TextCollation.compare("", ""));
  }

  public static final Tag EMPTY = new Tag(TextCollation.compare("", ""));
  public static final Tag UNSET = new Tag(TextCollation.compare("", ""));
}
