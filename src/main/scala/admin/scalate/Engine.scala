/*
 * Empty class; the server renders it as the model at /admin/scalate/engine.
 */
package admin.scalate

class Engine
