/*
 * Shared model instance whose loads add nothing, so its data stays empty.
 */
package model;

public class EmptyModel extends BaseModel {
//    单例的，一个空model
    public static EmptyModel ins = new EmptyModel();
}
