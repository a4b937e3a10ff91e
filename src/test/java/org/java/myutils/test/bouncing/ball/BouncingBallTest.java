/*
 * Tests the bouncing ball two ways. The running frame gets mouse events sent straight to the
 * canvas listeners. A standalone BouncingBall is moved by step, which writes each result of
 * nextLocation back with setLocation.
 */
package org.java.myutils.test.bouncing.ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import org.java.myutils.test.Demos;
import org.junit.After;
import org.junit.Test;

public class BouncingBallTest {
    BouncingBallFrame frame;

    @After
    public void close() {
        Demos.close(frame);
    }

    @Test
    public void aBallDraggedUpAndReleasedFalls() throws Exception {
        frame = Demos.open("bouncingball", BouncingBallFrame.class);
        BouncingBallCanvas canvas = (BouncingBallCanvas) frame.getContentPane().getComponent(0);
        // Drags at r/2 to the right of the ball's location, at height 100.
        int x = canvas.bb.getLocation().x + canvas.bb.r / 2;
        for (MouseMotionListener listener : canvas.getMouseMotionListeners()) {
            listener.mouseDragged(mouse(canvas, MouseEvent.MOUSE_DRAGGED, x, 100));
        }
        // Dragging must pause the canvas and set the ball's location y to the drag y.
        assertTrue(canvas.paused);
        assertEquals(100, canvas.bb.getLocation().y);
        for (MouseListener listener : canvas.getMouseListeners()) {
            listener.mouseReleased(mouse(canvas, MouseEvent.MOUSE_RELEASED, x, 100));
        }
        assertFalse(canvas.paused);
        // After release the ball must fall past y 150 within the await limit.
        assertTrue(Demos.await(() -> canvas.bb.getLocation().y > 150));
    }

    private MouseEvent mouse(BouncingBallCanvas canvas, int id, int x, int y) {
        // Button 1 held, click count 1, not a popup trigger.
        return new MouseEvent(canvas, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false);
    }

    @Test
    public void eachBounceTopsOutLowerUntilTheBallRests() {
        Dimension size = new Dimension(100, 800);
        BouncingBall ball = new BouncingBall(50);
        ball.setLocation(25, 200);
        ball.setHeight(200);
        ball.setState(-1);
        int y = 200;
        // Steps until state becomes 1, which must happen with y + r past 750, near the bottom of
        // the 800 height.
        while (ball.state != 1) {
            y = step(ball, size).y;
        }
        assertTrue(y + ball.r > 750);
        while (ball.state == 1) {
            y = step(ball, size).y;
        }
        // Then steps while state stays 1. The turn must come between 200 and 400, lower than the
        // start, with h grown above 200.
        assertTrue(y > 200 && y < 400);
        assertTrue(ball.h > 200);

        // Sitting on the floor (750 + 50 = 800) with height 0 and state 0, ten steps must keep the
        // ball exactly at (25, 750).
        ball.setLocation(25, 750);
        ball.setHeight(0);
        ball.setState(0);
        for (int i = 0; i < 10; i++) {
            assertEquals(new Point(25, 750), step(ball, size));
        }
    }

    private Point step(BouncingBall ball, Dimension size) {
        Point next = ball.nextLocation(size);
        ball.setLocation(next.x, next.y);
        return next;
    }
}
