/*
 * Models one moving circle for a bouncing-balls animation: a square box of side diameter at (x,
 * y), filled with a translucent colour. Callers place it with setLocation, step it each frame with
 * nextLocation(Dimension) and draw it with draw(Graphics). distance and moveAwayIfTouching let a
 * container compare two circles by their centres and bounding squares.
 */
package org.java.myutils.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Random;

import org.java.myutils.utils.DrawingUtils;

public class B {
	public B() {
	}
	public B(int diameter) {
		this.diameter = diameter;
	}
	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}
	/**
	 * The centre is the top-left corner plus half the diameter, using integer division; at (10,
	 * 20) with diameter 150 it is (85, 95).
	 */
	public Point center() {
		int cx = this.x + diameter/2;
		int cy = this.y + diameter/2;
		return new Point(cx, cy);
	}
	/**
	 * Euclidean distance between the two centres, so two circles of equal diameter d overlap when
	 * this is under d.
	 */
	public double distance(B other) {
		return Math.sqrt(
					Math.pow(((other.center().x) - 
							center().x), 2) + Math.pow(((other.center().y) - center().y), 2));
	}
	public void setLocation(int x, int y) {
		this.x = x; this.y = y;
	}	
	/**
	 * Tests the two bounding squares, not the circles, so corners can count as touching; on a hit
	 * this circle jumps to (4000, 4000), and containerSize is not read.
	 */
	public void moveAwayIfTouching(B other, Dimension containerSize) {
		Rectangle rect = new Rectangle(this.x, this.y, diameter, diameter);
		Rectangle otherRect = new Rectangle(other.x, other.y, other.diameter, other.diameter);
		if (rect.intersects(otherRect)) {
			setLocation(4000, 4000);
		} else 
			System.out.println("oooonnn....hoooonn...");
	}
	public void nextLocation(Dimension containerSize) {
		nextLocation(1);
		// After the one-pixel step, passing the left or top edge or entering the last tenth of the
		// width or height sends the circle to a random point in the container; with width 1000
		// that band starts at x = 900.
		if (x < 0 || x >= 9*containerSize.width/10 || y < 0 || y >= 9*containerSize.height/10) {
			setLocation(new Random().nextInt(containerSize.width), new Random().nextInt(containerSize.height));
		}
	}
	public void nextLocation(int pixelSize) {
		// nextInt(9) gives 0 to 8; 0 falls to default and draws again, so each call moves exactly
		// one step in one of eight equally likely directions.
		int direction = new Random().nextInt(9);
		switch(direction) {
		case 1:
			x += pixelSize;
			break;
		case 2:
			x -= pixelSize;
			break;
		case 3:
			y += pixelSize;
			break;
		case 4:
			y -= pixelSize;
			break;
		case 5:
			x += pixelSize;
			y += pixelSize;
			break;
		case 6:
			x -= pixelSize;
			y -= pixelSize;
			break;
		case 7:
			x += pixelSize;
			y -= pixelSize;
			break;
		case 8:
			x -= pixelSize;
			y += pixelSize;
			break;
		default:
			nextLocation(pixelSize);
			break;
		}
	}
	public void draw(Graphics g) {
		draw(g, this.x, this.y);
	}
	public void draw(Graphics g, int x, int y) {
		// Fills with the red, green and blue fields at alpha 64, then adds a faint blue outline
		// and a yellow bounding square, all at the given x and y rather than the fields.
		g.setColor(new Color(red, green, blue, 64));
		g.fillOval(x, y, diameter, diameter);
		g.setColor(new Color(0,0,255,32));
		g.drawOval(x, y, diameter, diameter);
		g.setColor(new Color(255,255, 0, 64));
		g.drawRect(x, y, diameter, diameter);
	}
	int diameter;
	int x, y;	
	int red, green, blue;
	DrawingUtils du = new DrawingUtils();
}
