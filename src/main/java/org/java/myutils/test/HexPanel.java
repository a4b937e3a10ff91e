/*
 * Draws a wandering chain of hexagon edges on a black canvas. A thread swaps anchors, picks
 * colours and run lengths, checks bounds and requests repaints every 50 ms. paint shows the
 * off-screen image and then draws the next edge into it, so each edge appears on the following
 * paint. ap is the hexagon centre and cp the last vertex, both shared by the thread and painting;
 * Escape exits.
 */
package org.java.myutils.test;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Random;

import javax.swing.JPanel;

import org.java.myutils.utils.DrawingUtils;

public class HexPanel extends JPanel implements Runnable {
	public HexPanel(Dimension size, int side) {
		this.size = size;
		this.side = side;
		initHexPanel();
	}
	private void initHexPanel() {
		this.x = size.width/2;
		this.y = size.height/2;
		
		bi= new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
		g2 = bi.createGraphics();
		g2.setStroke(new BasicStroke(6));
		
		addKeyListener(this.new K_Listener());
		setFocusable(true);
		
		// The first anchor sits side pixels left of the panel centre on the top edge, and cp
		// starts at its 60-degree vertex.
		ap = new Point(du.center(size).x-side, 0);
		cp = new Point(ap.x +(int)(side*Math.cos(Math.toRadians(60))),
					   ap.y +(int)(side*Math.sin(Math.toRadians(60))));
		
		t = new Thread(this);
		t.start();
	}
	
	@Override
	public Dimension getPreferredSize() {
		return this.size;
	}
	@Override
	public void run() {
		Random r = new Random();
		while (true) {
			// After j edges the last vertex becomes the new centre and the old centre becomes cp;
			// because they are side apart, the old centre lies on the new hexagon and the chain
			// continues from it.
			if (++i > j) {
				randomSegmentCount();
				c = new Color(r.nextInt(255), r.nextInt(255), r.nextInt(255));
				Point tp = this.ap;
				ap = cp;
				cp = tp;
				i = 1;
			}
			checkCurrentPoint();
			repaint();
			delay(50);
		}
	}
	
	void randomSegmentCount() {
		int n = new Random().nextInt(12);
		// Draws again until n is between 6 and 11, so a run covers one to almost two turns of the
		// hexagon.
		if (n <= 5 || n >=12) {
			randomSegmentCount();
		} else {
			j = n;
		}
	}
	
	void checkCurrentPoint() {
		// When cp leaves the panel, the anchor is pulled back to the panel centre on that axis,
		// and no edges are drawn until cp is back inside.
		if (cp.x < 0 || cp.x > size.width) {
			ap.x = du.center(size).x;
			insidePanel = false;
		} else if (cp.y < 0 || cp.y > size.height) {
				ap.y = du.center(size).y;
				insidePanel = false;
		} else
			insidePanel = true;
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
		
		g.drawImage(bi, 0, 0, null);
		paintHex(this.g2);
	}
	
	private void paintHex(Graphics g) {
		// The image is cleared on the first paint and then every 182 paints, since count++ > 180
		// first holds when count is 181.
		if (!init || count++ > 180) {
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, size.width, size.height);
			init = true;
			count = 0;
		}
		
		g.setColor(c);
		// The next vertex lies side pixels from ap at 60 times i degrees, so i from 1 to 6 walks
		// once round the hexagon; cp advances even when nothing is drawn.
		Point p = new Point(ap.x +(int)(side*Math.cos(Math.toRadians(60*i))),
				   ap.y +(int)(side*Math.sin(Math.toRadians(60*i))));

		if(insidePanel)
			g.drawLine(cp.x, cp.y, p.x, p.y);
		
		cp = p;
	}
	

	Dimension size;
	Thread t = null;

	BufferedImage bi = null;
	Graphics2D g2 = null;
	DrawingUtils du = new DrawingUtils();
	
	Point ap , cp ;
	int i, j = 7;
	int cside = 0;
	int count = 0;
	boolean init = false;
	boolean insidePanel = true;
	
	Color c = new Color(0,0, 0);
	
	int x, y;
	int side;
	
	class K_Listener extends KeyAdapter {
		@Override
		public void keyReleased(KeyEvent ke) {
			if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
				System.exit(0);
			}
		}
	}
}
