/*
 * Empty final class; it declares no fields or methods of its own.
 */
package com.bridetia.noteplus;

final class EmptyPlaceholder {
}
