/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.briralin.quentin.briralin;

public class Info_utiles{

}
