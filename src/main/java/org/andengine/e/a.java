package org.andengine.e;

import org.andengine.c.b.e;

public interface a {

	/**
	 * The three a overloads differ only in parameter type; the argument type picks one.
	 */
	void a(e contactListener, d bodyFilterResolver);
	
	void a(b beginContactScriptCallback);
	
	void a(c endContactScriptCallback);

	org.andengine.b.c.b l(); 
	
}
