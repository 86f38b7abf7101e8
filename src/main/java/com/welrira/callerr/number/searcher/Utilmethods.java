/*
 * Builds ArrayAdapter subclasses for spinners that restyle each row after the base adapter has
 * inflated it. Each factory method wraps the given strings in one inner adapter class. Those
 * classes are non-static, so they are only made through a Utilmethods instance. Every override
 * casts the row view to TextView, so the layout handed over must have a TextView as its root, or
 * the cast throws.
 */
package com.welrira.callerr.number.searcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

@SuppressLint({"ResourceAsColor"})
public class Utilmethods
{
  public ArrayAdapter<String> createSpinAdapter(String[] vals, Context context)
  {
    // Uses the app's own simple_spinner_item layout.
    return new SimpleSpinnerAdapter(context, R.layout.simple_spinner_item, vals);
  }
  // Gives the same layout and, as written, the same styling as createSpinAdapter.
  public ArrayAdapter<String> creatSpinAdapterAutoPay(String[] vals, Context context)
  {
    return new AutoPaySpinnerAdapter(context, R.layout.simple_spinner_item, vals);
  }
  
  public ArrayAdapter<String> creatSpinAdapterXlarge(String[] vals, Context context)
  {
    // Unlike the other two factory methods, this one uses the platform's simple_spinner_item
    // layout instead of the app's.
    return new XlargeSpinnerAdapter(context, android.R.layout.simple_spinner_item, vals);
  }
  
  class SimpleSpinnerAdapter
    extends ArrayAdapter<String>
  {
    SimpleSpinnerAdapter(Context context, int resource, String[] objects)
    {
      super(context, resource, objects);
    }
    
    /**
     * Open list rows are centred, black on white.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
      View view = super.getDropDownView(position, convertView, parent);
      ((TextView)view).setGravity(Gravity.CENTER);
      ((TextView)view).setBackgroundColor(Color.WHITE);
      ((TextView)view).setTextColor(Color.BLACK);
      return view;
    }
    
    /**
     * The closed spinner shows centred black text and keeps the layout's own background.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
      View view = super.getView(position, convertView, parent);
      ((TextView)view).setGravity(Gravity.CENTER);
      ((TextView)view).setTextColor(Color.BLACK);
      return view;
    }
  }
  class AutoPaySpinnerAdapter
  extends ArrayAdapter<String>
{
AutoPaySpinnerAdapter(Context context, int resource, String[] objects)
{
  super(context, resource, objects);
}

/**
 * Identical to the SimpleSpinnerAdapter styling: centred black text on white.
 */
public View getDropDownView(int position, View convertView, ViewGroup parent)
{
  View view = super.getDropDownView(position, convertView, parent);
  ((TextView)view).setGravity(Gravity.CENTER);
  ((TextView)view).setBackgroundColor(Color.WHITE);
  ((TextView)view).setTextColor(Color.BLACK);
  return view;
}

public View getView(int position, View convertView, ViewGroup parent)
{
  View view = super.getView(position, convertView, parent);
  ((TextView)view).setGravity(Gravity.CENTER);
  
  ((TextView)view).setTextColor(Color.BLACK);
  
  return view;
}
}
  class XlargeSpinnerAdapter
    extends ArrayAdapter<String>
  {
    XlargeSpinnerAdapter(Context context, int resource, String[] objects)
    {
      super(context, resource, objects);
    }
    
    /**
     * The text takes the color that R.color.backroundcolor names.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
      View view = super.getDropDownView(position, convertView, parent);
      ((TextView)view).setGravity(Gravity.CENTER);
      ((TextView)view).setBackgroundColor(Color.WHITE);
      ((TextView)view).setTextColor(this.getContext().getColor(R.color.backroundcolor));
      return view;
    }
    
    /**
     * The closed view is not centred but indented 10 pixels from the left, while the open list
     * rows are centred.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
      View view = super.getView(position, convertView, parent);
      
      ((TextView)view).setTextColor(this.getContext().getColor(R.color.backroundcolor));
      
      ((TextView)view).setPadding(10, 0, 0, 0);
      return view;
    }
  }
}
