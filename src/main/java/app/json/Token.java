/*
 * Holds four values fixed at construction, with getters and no setters.
 */
package app.json;

/** A payout method's name, type, logo and icon addresses. */
public class Token {
    public final String name, shape, color;
    public final int size;

    /**
     * Argument order is name, size, shape, color, unlike the field declarations.
     */
    public Token(String name, int size, String shape, String color) {
        this.name = name;
        this.size = size;
        this.shape = shape;
        this.color = color;
    }

    public String getName() { return name; }
    public int getSize() { return size; }
    public String getShape() { return shape; }
    public String getColor() { return color; }
}
