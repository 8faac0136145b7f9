/*
 * Parses the yitian.txt asset once, at class load, into schools that each hold their people. It
 * then serves copies of the school list and random people to TestData. A line with no tab opens a
 * new school. A line with a tab adds a person to the most recent school, its first field giving
 * the name and its second the description.
 */
package com.obnetra.test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import utils.ContextHolder;

public class Yitian {
	static List<School> schools;
	/**
	 * The school that person lines attach to; it carries over from one line to the next while
	 * parsing.
	 */
	static School lastSchool;
	static {
		schools = new ArrayList<>();
		init();
	}

	public static class Entity {
		public String secondName;
		public String name;
		public String desc;

		Entity(String name, String desc) {
			this.name = name;
			this.desc = desc;
		}
	}

	public static class School extends Entity {
		List<Entity> children = new ArrayList<>();

		School(String name) {
			super(name, "");
		}

		public boolean addChild(Entity child) {
			return children.add(child);
		}

		/**
		 * Adding to or removing from the returned copy leaves the school's own list unchanged.
		 */
		public List<Entity> getChildren() {
			return new ArrayList<>(children);
		}
	}

	public static class People extends Entity {
		public School school;

		People(String name, String desc) {
			super(name, desc);
		}

		People(String name, String secondName, String desc) {
			super(name, desc);
			this.secondName = secondName;
		}
	}

	public static List<School> getSchools() {
		return new ArrayList<>(schools);
	}

	public static People getRandomPeople() {
		School school = RandomHelper.randomSelect(schools);
		// The cast holds because parsing only adds People as children. A school with no people
		// makes randomSelect throw.
		return (People) RandomHelper.randomSelect(school.getChildren());
	}

	public static void init() {
		// Reading again replaces the schools, so a second init lists each school once.
		schools.clear();
		try {
			InputStream fis = ContextHolder.getContext().getAssets().open("yitian.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			String line = null;
			while ((line = br.readLine()) != null) {
				handleOneLine(line);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void handleOneLine(String line) {
		if (line == null || line.trim().length() < 1) {
			return;
		}
		String[] sections = line.split("\\t");
		// "Name" alone starts a school, while "Name\tText" becomes a person with desc "Text";
		// fields after the second are ignored. The text must start with a school line, since a
		// person line adds itself to lastSchool.
		if (sections.length < 2) {
			lastSchool = new School(sections[0]);
		} else {
			People p = new People(sections[0], sections[1]);
			p.school = lastSchool;
			lastSchool.addChild(p);
		}

		// contains compares by equals, which Entity does not override, so this is an identity
		// check. Each new school is added once, however many person lines follow it.
		if (!schools.contains(lastSchool)) {
			schools.add(lastSchool);
		}
	}

}
