/*
 * Animates a flat wireframe cube bouncing around a black panel, drawn into an off-screen image by
 * a thread started from the constructor. Each loop turn repaints, pulses the cube's faces, moves
 * the cube diagonally by 5 pixels, and sleeps 20 ms, with no pause. Escape exits the program once
 * the panel has key focus.
 */
package org.java.myutils.test.bouncing.cube;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class BouncingCubePanel extends JPanel implements Runnable {

    public BouncingCubePanel(Dimension size, int side) {
        this.size = size;
        this.side = side;
        this.oside = side;
        // The face offset is a quarter of side, rounded up to even: side 100 gives 25, which is
        // odd, so 26, and iside = 100 - 52 = 48.
        this.d = this.od = side / 4 % 2 != 0 ? side / 4 + 1 : side / 4;
        this.iside = side - 2 * d;
        this.initCubePanel();
    }

    private void initCubePanel() {
        this.x = 0;
        this.y = 0;
        bi = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
        g2 = bi.createGraphics();
        g2.setStroke(new BasicStroke(5));
        this.addKeyListener(new K_Listener());
        this.setFocusable(true);

        t = new Thread(this);
        t.start();
    }

    @Override
    public Dimension getPreferredSize() {
        return size;
    }

    @Override
    public void run() {
        while (true) {
            repaint();
            this.updateCube();
            this.updateLocation(5);
            this.delay(20);
        }
    }

    private void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            System.err.println(ex.getMessage());
        }
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // Shows the image before repainting into it, so the screen lags the model by one paint.
        g.drawImage(bi, 0, 0, null);
        this.paintCube(g2);
    }

    private void paintCube(Graphics g) {
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, size.width, size.height);

        g.setColor(new Color(0, 0, 200));
        // The outer face moves by +di and the inner face by -di, and green lines connect the
        // matching corners.
        g.drawRect(x + di, y + di, side, side);

        g.setColor(new Color(240, 0, 0));
        g.drawRect(x - di + d, y - di + d, iside, iside);

        g.setColor(new Color(0, 140, 0));
        g.drawLine(x + di, y + di, x - di + d, y - di + d);
        g.drawLine(x + di + side, y + di, x - di + d + iside, y - di + d);
        g.drawLine(x + di, y + di + side, x - di + d, y - di + d + iside);
        g.drawLine(x + di + side, y + di + side, x - di + d + iside, y - di + d + iside);
    }

    private void updateLocation(int stepsize) {
        // x and y reverse independently at the panel edges, using the fixed size oside. Because
        // both axes move by the same stepsize, the cube travels on 45-degree lines.
        if (x <= 0) {
            xF = true;
            if (y <= 0) {
                yF = true;
            } else if (y + oside >= size.height) {
                yF = false;
            }
        } else if (x + oside >= size.width) {
            xF = false;
            if (y <= 0) {
                yF = true;
            } else if (y + oside >= size.height) {
                yF = false;
            }
        } else {
            if (y <= 0) {
                yF = true;
            } else if (y + oside >= size.height) {
                yF = false;
            }
        }
        if (xF) {
            x += stepsize;
        } else {
            x -= stepsize;
        }
        if (yF) {
            y += stepsize;
        } else {
            y -= stepsize;
        }
    }

    private void updateCube() {
        // The state is chosen before the step, so di climbs from 0 to 13 while retracting, then
        // falls back to 0. With side 100 the outer face shrinks to 48 while the inner one grows to
        // 100, so the two faces trade sizes every half cycle.
        if (this.di <= 0) {
            this.state = -1;
        } else if (this.di >= this.od / 2) {
            this.state = +1;
        }
        if (this.state == -1) { // retract
            this.di += 1;
            this.d -= 2;
            this.side -= 4;
            this.iside += 4;
        }
        if (this.state == +1) { // extend
            this.di -= 1;
            this.d += 2;
            this.side += 4;
            this.iside -= 4;
        }
    }

    class K_Listener extends KeyAdapter {

        @Override
        public void keyReleased(KeyEvent ke) {
            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                // Escape ends the whole program, not only this panel.
                System.exit(0);
            }
        }
    }

    Dimension size;
    Thread t = null;
    BufferedImage bi = null;
    Graphics2D g2 = null;
    int x, y;
    int di = 0;
    int state = -1;
    boolean xF = true, yF = true;
    int oside, side, iside, od, d;
}
