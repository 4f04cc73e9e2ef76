/*
 * Declares an empty class in the model package, with no members.
 */
package model

class MongoResults
