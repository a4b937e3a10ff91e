/*
 * Hosts one BouncingBall on a panel with a random opaque background and animates it on its own
 * thread started by animate. While not paused, run keeps asking the ball for its next location and
 * repainting. A mouse drag pauses the loop and moves the ball to the pointer's height, which also
 * becomes the bounce peak. Releasing sets the ball falling and resumes the loop, so the paused
 * flag is shared between the mouse handlers and the animation thread.
 */
package org.java.myutils.test.bouncing.ball;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.JPanel;

import org.java.myutils.utils.AnimationUtils;

public class BouncingBallCanvas extends JPanel implements Runnable {

    public BouncingBallCanvas(Dimension size) {
        this.size = size;
        this.initBouncingBallCanvas();
    }

    private void initBouncingBallCanvas() {
        // Uses the canvas field r (50), which its initializer sets before the constructor body
        // runs.
        this.bb = new BouncingBall(r);
        // Places the ball centered horizontally with its top r above the bottom edge, where
        // nextLocation treats it as resting.
        this.bb.setLocation(size.width / 2 - r / 2, size.height - r);
        int rc = new Random().nextInt(255), gc = new Random().nextInt(255), bc = new Random().nextInt(255);
        c = new Color(rc, gc, bc);
        // Two separate listener instances are added, one receiving drag events and one receiving
        // the release. They share state only through the canvas fields.
        this.addMouseMotionListener(new M_Listener());
        this.addMouseListener(new M_Listener());
    }

    public void animate() {
        ani = new Thread(this);
        ani.start();
    }

    @Override
    public Dimension getPreferredSize() {
        return size;
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(c);
        g.fillRect(0, 0, size.width, size.height);
        bb.draw(g);
    }

    @Override
    public void run() {
        // The loop never ends, so the thread keeps running for the life of the program, even while
        // paused.
        while (true) {
            if (!this.paused) {
                Point loc = bb.nextLocation(size);
                this.bb.setLocation(loc.x, loc.y);
                this.repaint();
                AnimationUtils.debouncingDelay(15);
            }
            AnimationUtils.debouncingDelay(1);
        }
    }
    Dimension size;
    Thread ani = null;
    BouncingBall bb = null;

    class M_Listener extends MouseAdapter {

        public M_Listener() {
        }

        @Override
        public void mouseDragged(MouseEvent me) {
            Point l = bb.getLocation();
            // The hit test passes if the pointer is within the ball's horizontal span or within
            // its vertical span, not only when it is inside both.
            if ((me.getX() > l.x && me.getX() < (l.x + bb.r)) || (me.getY() > l.y && me.getY() < (l.y + bb.r))) {
                if (!paused) {
                    paused = true;
                }
                // Keeps x and moves the ball's top to the pointer. Storing the same y as h makes
                // the drop point the first peak.
                bb.setLocation(bb.getLocation().x, me.getY());
                bb.setHeight(me.getY());
                repaint();
            }
        }

        @Override
        public void mouseReleased(MouseEvent me) {
            if (paused) {
                // State -1 makes the next nextLocation call move the ball down from the dragged
                // height.
                bb.setState(-1);
                paused = false;
            }
        }
    }
    int r = 50;
    boolean paused = false;
    Color c = null;
}
