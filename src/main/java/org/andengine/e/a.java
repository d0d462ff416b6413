/*
 * Declares three overloaded a methods taking callback arguments, plus accessor l.
 */
package org.andengine.e;

import org.andengine.c.b.e;

public interface a {

	void a(e scene, d populateSceneCallback);
	
	void a(b createResourcesCallback);
	
	void a(c createSceneCallback);

	org.andengine.b.c.b l(); 
	
}
