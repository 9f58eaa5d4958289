/*
 * Declares no constants, so no name of this kind can be referenced through it.
 */
package com.elrovik.animalcrushmatch;

public final class R$font {}
