/*
 * Opens a window centered on the screen, half the screen wide and three quarters tall, holding
 * eight BouncingBallCanvas panels side by side. Each panel has its own ball and animation thread.
 * Closing the window exits the program.
 */
package org.java.myutils.test.bouncing.ball;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;

import javax.swing.JFrame;

public class BouncingBallFrame extends JFrame {

    public BouncingBallFrame() {
        this("BouncingBall & Fun");
    }

    public BouncingBallFrame(String title) {
        this.initGUI(title);
    }

    private void initGUI(String title) {
        this.setTitle(title);
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Dimension msize = Toolkit.getDefaultToolkit().getScreenSize();
        // A 1920x1080 screen gives 960x810, so each of the eight canvases is 120x810.
        Dimension csize = new Dimension(msize.width / 2, 3 * msize.height / 4);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.setLocation(msize.width / 2 - csize.width / 2, msize.height / 2 - csize.height / 2);
        int n = 8;
        BouncingBallCanvas canvas[] = new BouncingBallCanvas[n];
        this.setLayout(new GridLayout(1, n));

        for (int i = 0; i < canvas.length; i++) {
            canvas[i] = new BouncingBallCanvas(new Dimension(csize.width / n, csize.height));
            this.add(canvas[i]);
        }
        this.addWindowListener(new W_Listener(this));
        // Threads are started only after every canvas has been added to the grid.
        for (BouncingBallCanvas canva : canvas) {
            canva.animate();
        }
    }

    class W_Listener extends WindowAdapter {

        JFrame frame;

        public W_Listener(JFrame frame) {
            this.frame = frame;
        }
    }
}
