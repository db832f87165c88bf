/*
 * Joins a number between a prefix and a suffix, or joins three strings, and null parts print as
 * "null".
 */
package unnamed;

public final class Texts {
    public static String joinNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }
}
