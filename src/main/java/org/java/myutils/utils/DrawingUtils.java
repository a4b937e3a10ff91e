package org.java.myutils.utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.Random;

/**
 * Provides convenience methods for everything about drawing.
 */
public class DrawingUtils {
    public static final int NORTH = 0;
    public static final int EAST = 1;
    public static final int SOUTH = 2;
    public static final int WEST = 3;
    /**
     * Each diagonal joins two base directions as tens and units. For example, NORTH_WEST 30 is
     * WEST 3 followed by NORTH 0.
     */
    public static final int NORTH_EAST = 10;
    public static final int SOUTH_EAST = 12;
    public static final int NORTH_WEST = 30;
    public static final int SOUTH_WEST = 32;

    /**
     * Returns center of a given Dimension.
     *
     * @param dimension Dimension for which center is calculated.
     */
    public Point center(Dimension dimension) {
        return new Point(dimension.width / 2, dimension.height / 2);
    }

    /**
     * Gets the center in horizontal position.
     */
    protected Point centerH(Dimension dimension) {
        return new Point(center(dimension).x, 0);
    }

    /**
     * Gets the center in vertical position.
     */
    protected Point centerV(Dimension dimension) {
        return new Point(0, center(dimension).y);
    }


    /**
     * Returns coordinates to place the second Dimension in the center of first Dimension.
     *
     * @param container first Dimension.
     * @param component second Dimension.
     */
    public Point relativeCenter(Dimension container, Dimension component) {
        // Each half is truncated on its own, so odd sizes may be off by one: container 11 and
        // component 4 give 5 - 2 = 3.
        return new Point(((container.width / 2) - (component.width / 2)), ((container.height / 2) - (component.height / 2)));
    }

    /**
     * Returns coordinate quarter of point a in reference to point b.
     *
     * @param pointA point for which coordinate quarter is calculated.
     * @param pointB reference point.
     */
    public int cordinate(Point pointA, Point pointB) {
        // Smaller y counts as above, as on screen. A point sharing its x or y with pointB gets -1.
        if (pointA.x > pointB.x && pointA.y < pointB.y) return 1;
        if (pointA.x > pointB.x && pointA.y > pointB.y) return 4;
        if (pointA.x < pointB.x && pointA.y < pointB.y) return 2;
        if (pointA.x < pointB.x && pointA.y > pointB.y) return 3;
        return -1;
    }


    /**
     * Gets the quarter direction based on the provided angle
     */
    public int direction(double angle) {
        // Angles are in degrees. Exact axis angles give base directions; 0, 360, negatives and
        // values past 360 all fall through to EAST.
        if (angle > 0 && angle < 90) return NORTH_EAST;
        else if (angle > 90 && angle < 180) return NORTH_WEST;
        else if (angle > 180 && angle < 270) return SOUTH_WEST;
        else if (angle > 270 && angle < 360) return SOUTH_EAST;
        else if (angle == 90) return NORTH;
        else if (angle == 180) return WEST;
        else if (angle == 270) return SOUTH;
        else return EAST;
    }

    /**
     * Checks if there's intersection between two Shape provided.
     *
     * @param shapeA Shape A
     * @param shapeB Shape B
     * @return True if intersects, otherwise False.
     */
    public boolean isIntersects(Shape shapeA, Shape shapeB) {
        // Only the new Area is cut by intersect, so the two shapes are left as they were.
        Area area = new Area(shapeA);
        area.intersect(new Area(shapeB));
        return !area.isEmpty();
    }

    /**
     * Determines if two points are same.
     *
     * @param p1 Point 1.
     * @param p2 Point 2.
     */
    public boolean isSamePoint(Point p1, Point p2) {
        return p1.x == p2.x && p1.y == p2.y;
    }

    /**
     * Copies one point to another.
     *
     * @param destination The destination of the copy.
     * @param source      The source of the copy.
     */
    public void copyPoint(Point destination, Point source) {
        destination.x = source.x;
        destination.y = source.y;
    }

    public Point addPoints(Point p1, Point p2) {
        return new Point(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * Calculates distance between two points.
     *
     * @param p1 Start point
     * @param p2 End point
     */
    public double getDistance(Point p1, Point p2) {
        double x = p1.x - p2.x;
        double y = p1.y - p2.y;
        return Math.sqrt((x * x) + (y * y));
    }

    public double angle(Point p1, Point p2) {
        // The result is in radians, from -PI to PI, pointing from p2 to p1. y is not flipped, so
        // positive angles point down on screen.
        return Math.atan2(p1.y - p2.y, p1.x - p2.x);
    }

    public void drawStringAtCenter(Graphics g, Dimension dimension, String text) {
        FontMetrics fm = g.getFontMetrics();
        // The baseline is set so the text's full height sits midway. Height 100, font height 20
        // and ascent 15 give y = 40 + 15 = 55.
        g.drawString(text,
                (dimension.width / 2) - fm.stringWidth(text) / 2,
                (dimension.height - fm.getHeight()) / 2 + fm.getAscent());
    }

    /**
     * Clears the drawing screen with selected color.
     *
     * @param color color applied to Screen.
     */
    public void clearScreen(Graphics g, Dimension dimension, Color color) {
        g.setColor(color);
        g.fillRect(0, 0, dimension.width, dimension.height);
    }

    /**
     * Gets a Color instance with values randomly assigned to red,blue,green part. Valid values --> 0-255.
     */
    public Color getRandomColor() {
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        return new Color(red, green, blue);
    }

    static class Arc {
        public boolean debug = false;
        private double arcAngle = 0;

        public Arc() {
        }

        public Arc(double arcAngle) {
            this.arcAngle = arcAngle;
        }

        public Point getNextArcPoint(Point center, double diameter) {
            int x = center.x + (int) ((diameter / 2) * Math.cos(Math.toRadians(arcAngle)));
            int y = center.y + (int) ((diameter / 2) * Math.sin(Math.toRadians(arcAngle)));
            if (debug) System.out.println("x = " + x + ", y = " + y);
            // Each call steps 0.2 degrees and wraps at 359, so the angles from 359 to 360 are
            // never produced.
            arcAngle = arcAngle + .2;
            if (arcAngle >= 359) arcAngle = 0;
            return new Point(x, y);
        }

        public double getArcAngle() {
            return arcAngle;
        }

        public void setArcAngle(double arcAngle) {
            this.arcAngle = arcAngle;
        }
    }
}
