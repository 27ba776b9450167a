/*
 * Draws a full-viewport two-color gradient as one quad with its own minimal shader. The
 * constructor compiles the shader and fixes the vertex layout. setGradient then builds a mesh
 * whose four corners carry the colors, and draw renders it while the GPU interpolates color across
 * the quad. setGradient must run before draw or dispose, since both use the mesh it creates.
 */
package com.ixberia.hillcraftracer.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

public class LinearGradientBackground  implements Disposable{

    /**
     * Left as the identity, so vertex positions pass through as clip coordinates and the quad from
     * -1 to 1 covers the whole viewport whatever the camera.
     */
    private Matrix4 mat = new Matrix4();
    private Mesh mesh;
    private ShaderProgram shader;
    private VertexAttributes attributes;

    /** Creates a {@code LinearGradientBackground}. */
    public LinearGradientBackground() {
        shader = new ShaderProgram("uniform mat4 u_projTrans;\n"//
                + "attribute vec2 a_position;\n" //
                + "attribute vec4 a_color;\n" //
                + "varying vec4 v_color;\n" //
                + "void main() {\n" //
                + " gl_Position = u_projTrans * vec4(a_position.xy, 0.0, 1.0);\n" //
                + "     v_color = a_color;\n" //
                + "}",
                "#ifdef GL_ES\n" //
                + "precision mediump float;\n" //
                + "#endif\n" //
                + "\n" //
                + "varying vec4 v_color;\n" //
                + "\n" //
                + "void main() {\n" //
                + "     gl_FragColor = v_color;\n" //
                + "}");
        // A failed compile is only logged at debug level; construction still completes.
        if (!shader.isCompiled()) {
            Gdx.app.debug("log", shader.getLog());
        }
        // Two position floats plus four color floats give a stride of six, matching the 6 * 4
        // layout in setGradient.
        attributes = new VertexAttributes(new VertexAttribute(Usage.Position, 2, "a_position"), new VertexAttribute(Usage.ColorUnpacked, 4,"a_color"));

    }

    /** Let the vertical or horizontal gradient be defined with two colors.
     * @param horizontal If {@code true}, a horizontal gradient is drawn. Otherwise a vertical gradient is created. */
    public void setGradient(Color c1, Color c2, boolean horizontal) {

        // VERTEX DATA: position (x, y) followed by color (r, g, b, a)
        float[] vertexData = new float[6 * 4];
        // Two triangles, A-B-C and C-B-D, share the B-C diagonal to form the quad.
        short[] indices = new short[]{0, 1, 2, 2, 1, 3};

        // VERTEX A
        float ax = -1, ay = -1;
        vertexData[0] = ax;
        vertexData[1] = ay;
        // Corners are A bottom-left, B bottom-right, C top-left and D top-right. Horizontal gives
        // A and C c1 and B and D c2, so c1 is on the left; otherwise A and B get c2 and C and D
        // get c1, so c1 is on top.
        if (horizontal) {
            vertexData[2] = c1.r;
            vertexData[3] = c1.g;
            vertexData[4] = c1.b;
            vertexData[5] = c1.a;
        } else {
            vertexData[2] = c2.r;
            vertexData[3] = c2.g;
            vertexData[4] = c2.b;
            vertexData[5] = c2.a;
        }

        // VERTEX B
        float bx = 1, by = -1;
        vertexData[6] = bx;
        vertexData[7] = by;
        vertexData[8] = c2.r;
        vertexData[9] = c2.g;
        vertexData[10] = c2.b;
        vertexData[11] = c2.a;

        // VERTEX C
        float cx = -1, cy = 1;
        vertexData[12] = cx;
        vertexData[13] = cy;
        vertexData[14] = c1.r;
        vertexData[15] = c1.g;
        vertexData[16] = c1.b;
        vertexData[17] = c1.a;

        // VERTEX D
        float dx = 1, dy = 1;
        vertexData[18] = dx;
        vertexData[19] = dy;
        if (horizontal) {
            vertexData[20] = c2.r;
            vertexData[21] = c2.g;
            vertexData[22] = c2.b;
            vertexData[23] = c2.a;
        } else {
            vertexData[20] = c1.r;
            vertexData[21] = c1.g;
            vertexData[22] = c1.b;
            vertexData[23] = c1.a;
        }

        // Releases the previous mesh's GPU buffers so repeated calls do not leak them.
        if (mesh != null)
            mesh.dispose();
        mesh = new Mesh(true, 4, 6, attributes);
        mesh.setVertices(vertexData, 0, vertexData.length);
        mesh.setIndices(indices, 0, 6);

    }

    public void draw() {
        // Depth testing off keeps the quad from being rejected by existing depth, and blending
        // lets the colors' alpha mix it with what is already drawn.
        Gdx.gl20.glDisable(GL20.GL_DEPTH_TEST);
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shader.begin();
        shader.setUniformMatrix("u_projTrans", mat);
        mesh.render(shader, GL20.GL_TRIANGLES);
        shader.end();
    }

    @Override
    public void dispose() {
        shader.dispose();
        mesh.dispose();
    }
}
