/*
 * Models one ball drawn as a semi-transparent filled circle and steps it through a bounce driven
 * by a vertical state and a peak line h. A caller sets the position, asks nextLocation for the
 * next point, and writes that point back with setLocation. nextLocation may also change state and
 * h along the way. Each floor contact raises h by 10%, so the peak moves down toward the floor.
 */
package org.java.myutils.test.bouncing.ball;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Random;

public class BouncingBall {

    public BouncingBall() {
    }

    public BouncingBall(int r) {
        this.setR(r);
        // nextInt(255) yields 0 to 254 per channel, and alpha 180 lets the background show
        // through.
        int rc = new Random().nextInt(255), gc = new Random().nextInt(255), bc = new Random().nextInt(255);
        c = new Color(rc, gc, bc, 180);
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Point getLocation() {
        return new Point(x, y);
    }

    public void setHeight(int h) {
        this.h = h;
    }

    /**
     * Offsets by a quarter of r, not half: for r = 50 the point is 12 below y (integer division),
     * and the bounce limits below are measured from it.
     */
    private Point center(int x, int y) {
        return new Point(x + r / 4, y + r / 4);
    }

    public Point nextLocation(Dimension size) {
        return nextLocation(size, 8);
    }

    public Point nextLocation(Dimension size, int stepsize) {
        /**
         * 0 = still +1 = up -1 = down
         */
        int centerY = this.center(x, y).y;
        // When h is at or below the floor line, the ball only sinks by stepsize, stops once its
        // bottom would pass the panel, and state resets to 0.
        if (h < size.height) {
            if (state == -1 && centerY + r < size.height) {
                return new Point(x, y + stepsize);
            } else if (state == 1 && centerY - r / 2 > h) {
                return new Point(x, y - stepsize);
            } else if (centerY + r < size.height || state != -1) {
                if (centerY - r / 2 > h || state != 1) {
                    state = 0;
                    return new Point(x, y);
                } else {
                    // The ball has reached the peak while rising, so it switches to falling and
                    // recomputes, which makes this step already move it down.
                    state = -1;
                    return nextLocation(size, stepsize);
                }
            } else {
                // At the floor while falling, the ball flips to rising and h scales by 1.1,
                // truncated to int: 200 becomes 220, lowering the next peak on screen. The
                // recursive call then takes the rising branch.
                state = 1;
                h *= 1.1;
                return nextLocation(size, stepsize);
            }
        } else {
            state = 0;
            return new Point(x, (y + stepsize + r > size.height) ? y : y + stepsize);
        }
    }

    public void draw(Graphics g) {
        g.setColor(new Color(0, 0, 255, 128));
        g.drawOval(x, y, r, r);
        g.setColor(c);
        g.fillOval(x, y, r, r);
    }
    public int r = 100;
    int h = 0;
    int x, y;
    int state = 0; // 0,-1,+1
    Color c = null;
}
