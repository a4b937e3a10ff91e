/*
 * Provides a full-screen, undecorated sketching surface: the frame sizes itself to the screen and
 * holds one DrawingPanel. The panel draws into an off-screen RGB image, and paint copies that
 * image to the screen. Arrow keys move a 5-pixel dot 5 pixels per press and leave a trail. R
 * clears the image and recentres, S saves it to a chosen file, and Escape exits.
 */
package org.java.myutils.test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DemoDrawingFrame extends JFrame {
	Dimension size = null;
	public DemoDrawingFrame() {
		initGUI();
	}
	private void initGUI() {
		size = Toolkit.getDefaultToolkit().getScreenSize();
		setUndecorated(true);
		setSize(size);
		setLocation(0, 0);
		add(new DrawingPanel(), BorderLayout.CENTER);
	}

	class DrawingPanel extends JPanel {
		DrawingPanel() {
			initPanel();
		}
		private void initPanel() {
			initPoints();
			// The image must exist before the first paintImage. isReset starts true, so that call
			// clears it to white.
			this.bi = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
			this.g2d = bi.createGraphics();
			paintImage(this.g2d);
			addKeyListener(this.new Listener());
			setFocusable(true);
		}
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			g.drawImage(bi, 0, 0, null);
		}
		/**
		 * Clears to white only when isReset is set, then stamps the dot at center into the image
		 * and requests a repaint, so earlier dots stay.
		 */
		public void paintImage(Graphics2D g) {
			if (isReset) {
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, size.width, size.height);
				this.isReset = false;
			} 
			drawCenterPoint(g);
			repaint();
		}
		
		private void drawCenterPoint(Graphics g) {
			g.setColor(Color.BLACK);
			g.fillOval(center.x, center.y, 5, 5);
		}
		/**
		 * center, current and previous all refer to one Point, so moving current also moves the
		 * spot drawCenterPoint fills, and previous always reads the same coordinates.
		 */
		private void initPoints() {
			Point point = new Point (size.width/2, size.height/2);
			this.center = point;
			this.current = point;
			this.previous = point;
		}
		class Listener extends KeyAdapter {
			@Override
			public void keyReleased(KeyEvent ke) {
				if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
					System.exit(0);
				}
				if (ke.getKeyCode() == KeyEvent.VK_R) {
					// Setting isReset before paintImage makes it whiten the image; initPoints
					// builds a new Point at the screen middle.
					isReset = true;
					initPoints();
					paintImage(g2d);
				}
				if (ke.getKeyCode() == KeyEvent.VK_S) {
					JFileChooser save = new JFileChooser();
					int op = save.showSaveDialog(null);
					if (op == JFileChooser.APPROVE_OPTION) {
						saveAsImage(save.getSelectedFile().getAbsolutePath());
					}
					
				}
			}
			@Override
			public void keyPressed(KeyEvent ke) {
				//key up
				if(ke.getKeyCode() == KeyEvent.VK_UP) {
					current.y -= 5;
					// Leaving an edge wraps to the opposite edge: going above 0 puts y at
					// size.height, and the bottom and right checks wrap back to 0.
					if (current.y < 0) {
						current.y = size.height;
					}
					paintImage(g2d);
					previous.y = current.y;
				}
				//key down
				if(ke.getKeyCode() == KeyEvent.VK_DOWN) {
					current.y += 5;
					if(current.y > size.height) {
						current.y = 0;
					}
					paintImage(g2d);
					previous.y = current.y;
				}
				//key left
				if(ke.getKeyCode() == KeyEvent.VK_LEFT) {
					current.x -= 5;
					if(current.x < 0) 
						current.x = size.width;
					paintImage(g2d);
					previous.x = current.x;
				}
				//key right
				if(ke.getKeyCode() == KeyEvent.VK_RIGHT) {
					current.x += 5;
					if(current.x > size.width) 
						current.x = 0;
					paintImage(g2d);
					previous.x = current.x;
				}
			}
			private void saveAsImage(String imagefile) {
				try {
					// Any exception here shows a dialog naming the file after its last backslash,
					// or the full path when there is none. That includes the
					// IllegalArgumentException ImageIO.write throws when getExt returns null for
					// an unknown extension.
					ImageIO.write(bi, getExt(imagefile), new File(imagefile));
				} catch(Exception e) {
					JOptionPane.showMessageDialog(new JFrame(), 
						  imagefile.substring(imagefile.lastIndexOf("\\")+1)+" is not supported");
				}
			}
			
			private String getExt( String string ) {
				String[] s_ext=new String[] { "JPEG", "JPG", "BMP", "PNG", "GIF" };
				// Takes the text after the last dot, or the whole string when there is no dot, and
				// returns the matching list entry in upper case: photo.png gives PNG, photo.tiff
				// gives null.
				String ext = string.substring(string.lastIndexOf(".")+1);
				for (String s : s_ext ) {
					if (s.equalsIgnoreCase(ext)){
						return s;
					}
				}
				return null;
			}

		}
		Point center = null;
		Point current = null;
		Point previous = null;
		boolean isReset = true;
		BufferedImage bi = null;
		Graphics2D g2d = null;
	}
}
