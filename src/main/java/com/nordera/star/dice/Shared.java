package com.nordera.star.dice;

/**
 * Static holders shared across the package. Nothing here sets them.
 */
public class Shared {
		
		static b.a.a.w.a.e stage;
		
		public static int counter;
		
		
}
