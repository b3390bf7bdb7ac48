/*
 * Static holders for one scene2d group and an integer counter.
 */
package com.nordera.star.dice;

import com.badlogic.gdx.scenes.scene2d.Group;

public class Shared {
		
		static Group stage;
		
		public static int counter;
		
		
}
