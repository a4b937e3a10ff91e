/*
 * Animates a wireframe cube inside a room drawn in perspective, rendering into an off-screen
 * image. The constructor derives the cube's face sizes and the room depth hd, then starts a thread
 * whose loop repaints, pulses the cube with updateCube and moves it with updateLocation unless
 * paused. The two updates share state: each finished pulse clears changed, which lets
 * updateLocation step the depth z once. The depth direction zF in turn decides whether the cube
 * shrinks or grows. Space toggles pause and Escape exits.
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

public class BouncingCube3DPanel extends JPanel implements Runnable {

    public BouncingCube3DPanel(Dimension size, int side) {
        this.size = size;
        this.side = side;
        this.oside = side;
        t = side;
        // Takes a quarter of the side and bumps it up when it is not even. Side 100 gives 25,
        // which is odd, so 26. Side 102 gives 25.5, so 26.5, truncated to 26.
        int i = (int) (t / 4 % 2 != 0 ? t / 4 + 1 : t / 4);
        this.d = this.od = i;
        this.bk = i;
        this.iside = (int) (t - 2 * d);
        hsideX = size.width;
        hsideY = size.height;
        // The depth hd is an eighth of the panel diagonal, rounded up to even: a 400x300 panel
        // gives 500 / 8 = 62, and the back wall is then 276x176.
        this.hd = (int) Math.sqrt(Math.pow(hsideX, 2) + Math.pow(hsideY, 2));
        this.hd = (hd / 8 % 2 != 0 ? hd / 8 + 1 : hd / 8);
        this.ihsideX = hsideX - 2 * hd;
        this.ihsideY = hsideY - 2 * hd;
        this.initTDPanel();
    }

    private void initTDPanel() {
        this.x = 0;
        this.y = 0;
        bi = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
        g2 = bi.createGraphics();
        g2.setStroke(new BasicStroke(5));
        this.gh = bi.createGraphics();
        gh.setStroke(new BasicStroke(4));
        // Made focusable so the key listener can receive events.
        this.addKeyListener(new K_Listener());
        this.setFocusable(true);

        th = new Thread(this);
        th.start();
    }

    @Override
    public Dimension getPreferredSize() {
        return size;
    }

    @Override
    public void run() {
        while (true) {
            if (!paused) {
                repaint();
                this.updateCube();
                this.updateLocation(4);
                this.delay(14);
            }
            this.delay(1);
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
        // The image is drawn before it is redrawn below, so each paint shows the scene rendered
        // during the previous paint call.
        g.drawImage(bi, 0, 0, null);
        this.paint3DEnv(g2);
        this.paintSCube(g2);
        this.paintGlassFront(g2);
    }

    private void paintSCube(Graphics g) {
        g.setColor(new Color(0, 0, 200));
        // The outer square (blue) is shifted by +di and the inner square (red) by -di relative to
        // d, so as di grows the two faces slide apart diagonally. Green lines join the matching
        // corners.
        g.drawRect(x + di, y + di, (int) t, (int) t);
        g.setColor(new Color(240, 0, 0));
        g.drawRect(x - di + d, y - di + d, iside, iside);
        g.setColor(new Color(0, 140, 0));
        g.drawLine(x + di, y + di, x - di + d, y - di + d);
        g.drawLine(x + di + (int) t, y + di, x - di + d + iside, y - di + d);
        g.drawLine(x + di, y + di + (int) t, x - di + d, y - di + d + iside);
        g.drawLine(x + di + (int) t, y + di + (int) t, x - di + d + iside, y - di + d + iside);
    }

    private void calculateCubeSize(double t) {
        // The parameter shadows the field. d and od are refit to the current t with the
        // constructor's even rounding, so later pulses use the new size.
        this.d = this.od = (int) (t / 4 % 2 != 0 ? t / 4 + 1 : t / 4);
        this.iside = (int) (t - 2 * d);
    }

    private void paint3DEnv(Graphics g) {
        int x = 0, y = 0;
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, size.width, size.height);

        g.setColor(new Color(175, 175, 175));
        g.fillRect(0, 0, size.width, size.height);

        g.setColor(new Color(120, 120, 120, 128));
        // The back wall is inset by hd on every side, and the lines below join each panel corner
        // to the matching back-wall corner.
        g.fillRoundRect(x + hd, y + hd, ihsideX, ihsideY, 20, 20);

        g.setColor(new Color(205, 205, 205));
        g.drawLine(x, y, x + hd, y + hd);
        g.drawLine(x + hsideX, y, x + hd + ihsideX, y + hd);
        g.drawLine(x, y + hsideY, x + hd, y + hd + ihsideY);
        g.drawLine(x + hsideX, y + hsideY, x + hd + ihsideX, y + hd + ihsideY);
    }

    private void paintGlassFront(Graphics g) {
        g.setColor(new Color(0, 0, 200, 160));
        // A translucent blue layer covers the whole scene, so everything appears behind glass.
        g.fillRect(0, 0, hsideX, hsideY);
    }

    private void updateCube() {
        // Changes apply before the bounds check below. Starting at di 0 with side 100, 13 retract
        // steps take di to 13, t to 48 and iside to 100, and 13 extend steps restore them.
        if (this.state == -1) { // retract
            this.di += 1;
            this.d -= 2;
            this.t -= 4;
            this.iside += 4;
        }
        if (this.state == +1) { // extend
            this.di -= 1;
            this.d += 2;
            this.t += 4;
            this.iside -= 4;
        }
        // A full pulse has ended. t is nudged by bk/hd (26/62, about 0.42): smaller while zF is
        // set, larger otherwise. Then the faces are refit.
        if (this.di <= 0) {
            this.state = -1;
            this.changed = false;
            if (zF) {
                t -= (double) bk / hd;
            } else {
                t += (double) bk / hd;
            }
            this.calculateCubeSize(t);
        } else if (this.di >= this.od / 2) {
            this.state = +1;
        }
    }

    private double ratio() {
        // Divides the back-wall diagonal by the panel diagonal, e.g. 327.3 / 500, about 0.65; the
        // result is the depth step.
        return Math.sqrt(Math.pow(ihsideX, 2) + Math.pow(ihsideY, 2)) / Math.sqrt(Math.pow(hsideX, 2) + Math.pow(hsideY, 2));
    }

    private void updateLocation(int stepsize) {
        // z reverses direction when it reaches 0 or hd, so it moves within that range.
        if (z <= 0) {
            zF = true;
        } else if (z >= hd) {
            zF = false;
        }
        // The walls close in by z on every side, so the cube bounces inside a smaller box as z
        // grows. The tests use the original side oside, not the current t.
        if (x <= z) {
            xF = true;
            if (y <= z) {
                yF = true;
            } else if (y + oside >= size.height - z) {
                yF = false;
            }
        } else if (x + oside >= size.width - z) {
            xF = false;
            if (y <= z) {
                yF = true;
            } else if (y + oside >= size.height - z) {
                yF = false;
            }
        } else {
            if (y <= z) {
                yF = true;
            } else if (y + oside >= size.height - z) {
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
        // Runs once per cube pulse, because updateCube resets changed only when di returns to 0.
        if (!changed) {
            if (zF) {
                z += ratio();
            } else {
                z -= ratio();
            }
            changed = true;
        }
    }

    class K_Listener extends KeyAdapter {

        @Override
        public void keyReleased(KeyEvent ke) {
            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                System.exit(0);
            }
            if (ke.getKeyCode() == KeyEvent.VK_SPACE) {
                paused = !paused;
            }
        }
    }

    Dimension size;
    Thread th = null;
    volatile boolean paused = false;
    BufferedImage bi = null;
    Graphics2D g2 = null, gh;
    int x, y, bk;
    int di = 0;
    double t, z; // SIDE
    int state = -1;
    boolean changed = false;
    boolean xF = true, yF = true, zF = true;
    int oside, side, iside, od, d, hd, hsideX, hsideY, ihsideX, ihsideY;
}
