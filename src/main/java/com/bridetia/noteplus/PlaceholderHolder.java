/*
 * Final class with no fields or methods.
 */
package com.bridetia.noteplus;

public final class PlaceholderHolder {
}
