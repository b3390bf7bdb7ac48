/*
 * Mutable pair of public integer coordinates, set by its constructor.
 */
package app.game;

public class Point {
	
	public int x,y;
	
	public Point(int x,int y){
		this.x=x;
		this.y=y;
	}

}
