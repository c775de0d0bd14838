/*
 * Draws untextured rectangles and lines with OpenGL ES 1.0 vertex arrays. Each shape's coordinates
 * go into a direct, native-order float buffer, the form glVertexPointer reads, and rectangles are
 * drawn as a four-vertex triangle strip. A Draw instance builds its buffer once and draws it
 * translucent green; square and drawLine build a fresh buffer on every call.
 */
package com.obnevo.cyviza;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Draw {
	private FloatBuffer vertexBuffer;
	private float vertices[];
	
	public Draw(float x, float y, float w, float h)
	{
		// Order (x,y+h), (x,y), (x+w,y+h), (x+w,y): the strip's triangles 0-1-2 and 1-2-3 together
		// cover the rectangle.
		vertices = new float[] { 
				x,y+h,0.0f,
				x,y,0.0f,
				x+w,y+h,0.0f,
				x+w,y,0.0f };
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuf.asFloatBuffer();
		// put leaves the position at the end; it is rewound so GL reads from the first vertex.
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);
	}
	
	public void draw(GL10 gl)
	{
		// Texturing and the texture-coordinate array are off for the plain fill and switched back
		// on afterwards.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glColor4f(0.0f, 1.0f, 0.0f, 0.5f);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

	    // 12 floats at 3 per vertex give 4 vertices.
	    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}
	
	/**
	 * Unlike draw, leaves texture state as it is, so the caller must disable texturing for a plain
	 * colour; the colour set here also stays current.
	 */
	public static void square(GL10 gl, float x1, float y1, float x2, float y2, float r, float g, float b, float a)
	{
		float vertices[] = {
				x1,y2,0.0f,
				x1,y1,0.0f,
				x2,y2,0.0f,
				x2,y1,0.0f 
		};

		ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		FloatBuffer vertexBuffer = byteBuf.asFloatBuffer();
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glColor4f(r, g, b, a);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

	    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		
		((Buffer) vertexBuffer).clear();
	}
	
	/**
	 * Two 2D points, so glVertexPointer takes 2 components per vertex and one segment is drawn.
	 */
	public static void drawLine(GL10 gl, float x1, float y1, float x2, float y2, float cr, float cg, float cb, float ca)
	{
		float vVertices[] = {x1, y1, x2, y2};
		
		ByteBuffer mBuf = ByteBuffer.allocateDirect(vVertices.length*4);
		mBuf.order(ByteOrder.nativeOrder());
		FloatBuffer vertexBuffer = mBuf.asFloatBuffer();
		vertexBuffer.put(vVertices);
		((Buffer) vertexBuffer).position(0);
		
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glColor4f(cr, cg, cb, ca);
	    gl.glVertexPointer(2,  GL10.GL_FLOAT, 0, vertexBuffer);
	    gl.glDrawArrays(GL10.GL_LINES, 0, 2);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    
	    gl.glEnable(GL10.GL_TEXTURE_2D);
	}
}
