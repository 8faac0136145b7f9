/*
 * Declares an empty class with no members.
 */
package utils;

public class Cons {
}
