/*
 * Follows the cube demos through their public position fields while their animations run; the
 * @After method closes each window.
 */
package org.java.myutils.test.bouncing.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;

import org.java.myutils.test.Demos;
import org.junit.After;
import org.junit.Test;

public class BouncingCubeTest {
    Component opened;

    @After
    public void close() {
        Demos.close(opened);
    }

    @Test
    public void cubeMovesAndTurnsAtTheEdges() throws Exception {
        BouncingCubePanel cube = Demos.open("cube", BouncingCubePanel.class);
        opened = cube;
        assertTrue(Demos.await(() -> cube.x > 20 && cube.y > 20));
        // yF must turn false with the cube's bottom, y + oside, past 550 of the 600 height; xF
        // must then turn false with its right edge past 750 of 800.
        assertTrue(Demos.await(() -> !cube.yF));
        assertTrue(cube.y + cube.oside > 550);
        assertTrue(Demos.await(() -> !cube.xF));
        assertTrue(cube.x + cube.oside > 750);
    }

    @Test
    public void spacePausesAndResumesTheCubeInTheRoom() throws Exception {
        BouncingCube3DPanel cube = Demos.open("cube3d", BouncingCube3DPanel.class);
        opened = cube;
        assertTrue(Demos.await(() -> cube.x > 20));
        // Same pause check as the banner: release SPACE, wait 100 ms for a running step to finish,
        // then x must not change for 200 ms. A second release must let x change again.
        Demos.release(cube, KeyEvent.VK_SPACE);
        Thread.sleep(100);
        int x = cube.x;
        Thread.sleep(200);
        assertEquals(x, cube.x);
        Demos.release(cube, KeyEvent.VK_SPACE);
        assertTrue(Demos.await(() -> cube.x != x));
    }
}
