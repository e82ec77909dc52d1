/*
 * Annotation with no members; lacking @Retention, it keeps the default class-file retention.
 */
package com.bridetia.noteplus;

public @interface FieldMarker {
}
