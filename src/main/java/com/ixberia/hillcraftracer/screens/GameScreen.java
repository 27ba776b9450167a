/*
 * Runs one Box2D race. The constructor reads MyRunnable's chosen stage and vehicle to pick
 * colours, gravity, texture and motor torque, then builds a static ground chain from the hills
 * table and a chassis joined to two motorised wheels. While the state is RUNNING, each render
 * steps the world and ends the round once the chassis turns over or passes x = LENGTH. It then
 * draws the visible hills, the sprites and a HUD. endRound pays the distance into the saved
 * balance, after which a tap replaces the screen, and hide frees the world and renderers.
 */
package com.ixberia.hillcraftracer.screens;

import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;
import com.ixberia.hillcraftracer.ActionResolver;
import com.ixberia.hillcraftracer.GameState;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.MyScreens;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.helpers.CustomColor;
import com.ixberia.hillcraftracer.helpers.LinearGradientBackground;
import com.ixberia.hillcraftracer.helpers.MyPreferences;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.utils.Constants;

/**
 * One round, in metres: the chosen vehicle on the chosen stage's hills until it turns over or
 * passes the end of the track. A touch held on the right half drives, on the left half brakes
 * and reverses.
 */
public class GameScreen extends ScreenAdapter {
	/**
	 * The track has LENGTH one-metre segments; START is the chassis spawn x, and distance is
	 * counted from it.
	 */
	private static final int LENGTH = 1000, START = 5;
	/**
	 * Motor speed in radians per second; a negative value turns the wheels clockwise, which rolls
	 * the car to the right.
	 */
	private static final float SPEED = 25;
	/** Ended rounds since the start; every Constants.INTERSTITIAL_FREQ-th asks for an ad. */
	private static int endedRounds;
	private final ActionResolver actionResolver;
	private final LinearGradientBackground background = new LinearGradientBackground();
	/**
	 * The camera works in metres so Box2D positions draw directly; the HUD uses the separate pixel
	 * matrix hud.
	 */
	private final OrthographicCamera camera = new OrthographicCamera(Constants.widthMeters, Constants.heightMeters);
	private final Matrix4 hud = new Matrix4().setToOrtho2D(0, 0, Constants.virtualWidth, Constants.virtualHeight);
	private final ShapeRenderer shapes = new ShapeRenderer();
	private final SpriteBatch batch = new SpriteBatch();
	private final BitmapFont font = new BitmapFont();
	/**
	 * Holds the height at each whole x from 0 to LENGTH; the ground chain and the ground drawing
	 * both read it, so they match.
	 */
	private final float[] hills = new float[LENGTH + 1];
	private final Color ground;
	private final World world;
	private final TextureRegion car, wheel = new TextureRegion(AssetsLoader.wheel);
	/**
	 * Package-private, like state, so tests in this package can read and turn it.
	 */
	final Body chassis;
	private final Body[] wheels = new Body[2];
	private final WheelJoint[] motors = new WheelJoint[2];
	/**
	 * Stays RUNNING until endRound sets PLAYAGAIN, which then waits for a tap.
	 */
	GameState state = GameState.RUNNING;
	private int earned;

	public GameScreen(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
		float gravity = -9.8f;
		// A chosen stage that matches neither constant falls through to the grass branch with
		// Earth gravity.
		if (Constants.STAGEBUTTON2.equals(MyRunnable.chosenStage)) {
			background.setGradient(CustomColor.LIGHT_BLUE_DESERT, CustomColor.LIGHT_YELLOW_DESERT, false);
			ground = Color.GOLDENROD;
		} else if (Constants.STAGEBUTTON3.equals(MyRunnable.chosenStage)) {
			background.setGradient(CustomColor.DARK_BLACK_MOON, CustomColor.LIGHT_BLACK_MOON, false);
			ground = Color.LIGHT_GRAY;
			gravity = -1.6f;
		} else {
			background.setGradient(CustomColor.DARK_BLUE_GRASS, CustomColor.LIGHT_BLUE_GRASS, false);
			ground = Color.FOREST;
		}
		// true lets resting bodies sleep.
		world = new World(new Vector2(0, gravity), true);

		// The hills grow from a flat start; a wall stands behind it.
		Vector2[] points = new Vector2[LENGTH + 2];
		// With points[1] at (0, 0), this 20 m high first point forms the wall.
		points[0] = new Vector2(0, 20);
		for (int x = 0; x <= LENGTH; x++) {
			// Ramps from 0 up to x = 15 to 1 at x = 315; for example x = 165 gives (165 - 15) /
			// 300 = 0.5.
			float height = MathUtils.clamp((x - 15) / 300f, 0, 1);
			// Waves of amplitude 3 and 1 keep the heights within ±4 m once the ramp reaches 1.
			hills[x] = height * (3 * MathUtils.sin(x * 0.08f) + MathUtils.sin(x * 0.3f));
			points[x + 1] = new Vector2(x, hills[x]);
		}
		ChainShape chain = new ChainShape();
		chain.createChain(points);
		BodyDef def = new BodyDef();
		// The default BodyDef is static; density 0 with friction 1 lets the wheels grip.
		world.createBody(def).createFixture(chain, 0).setFriction(1);
		// Box2D copies the shape into the fixture, so the shape can be freed right away.
		chain.dispose();

		// chosenVehicle must equal one of the three constants; otherwise indexOf gives -1 and the
		// array lookup below throws.
		int vehicle = Arrays.asList(Constants.VEHICLEBUTTON1, Constants.VEHICLEBUTTON2, Constants.VEHICLEBUTTON3)
				.indexOf(MyRunnable.chosenVehicle);
		car = new TextureRegion(new Texture[] {AssetsLoader.car1, AssetsLoader.car2,
				AssetsLoader.car3}[vehicle]);
		// def is reused, so changing its type makes both the chassis and the wheels dynamic.
		def.type = BodyType.DynamicBody;
		def.position.set(START, 1);
		chassis = world.createBody(def);
		PolygonShape box = new PolygonShape();
		// setAsBox takes half sizes: the body is 1.8 by 0.5 m, matching the sprite size used in
		// render.
		box.setAsBox(0.9f, 0.25f);
		chassis.createFixture(box, 5);
		box.dispose();
		CircleShape circle = new CircleShape();
		circle.setRadius(0.35f);
		WheelJointDef joint = new WheelJointDef();
		// A 4 Hz spring damped at 0.7 along the joint axis acts as suspension.
		joint.frequencyHz = 4;
		joint.dampingRatio = 0.7f;
		// Dearer vehicles have stronger motors; the torque follows the gravity, so no car flips at once.
		joint.maxMotorTorque = (5 + 2 * vehicle) * gravity / -9.8f;
		for (int i = 0; i < 2; i++) {
			// The wheels sit at START ∓ 0.6 under the chassis ends; each joint anchors at its
			// wheel centre with a vertical axis.
			def.position.set(START - 0.6f + 1.2f * i, 0.5f);
			wheels[i] = world.createBody(def);
			wheels[i].createFixture(circle, 1).setFriction(1);
			joint.initialize(chassis, wheels[i], wheels[i].getPosition(), Vector2.Y);
			motors[i] = (WheelJoint) world.createJoint(joint);
		}
		circle.dispose();
	}

	@Override
	public void render(float delta) {
		if (state == GameState.RUNNING) {
			boolean touched = Gdx.input.isTouched();
			// Speed is set on every frame, but the motor runs only while touched; otherwise the
			// wheels roll freely.
			float speed = rightHalf() ? -SPEED : SPEED;
			for (WheelJoint motor : motors) {
				motor.enableMotor(touched);
				motor.setMotorSpeed(speed);
			}
			// Caps the step at 1/30 s so a slow frame never takes one large step; 8 velocity and 3
			// position iterations.
			world.step(Math.min(delta, 1 / 30f), 8, 3);
			// cos drops below 0 once the chassis tilts past 90° either way; for example, angle π
			// gives -1.
			if (MathUtils.cos(chassis.getAngle()) < 0 || chassis.getPosition().x > LENGTH)
				endRound();
		} else if (Gdx.input.justTouched()) {
			// A right-half tap starts a fresh race, a left-half tap goes to vehicle selection;
			// return skips drawing because show has already hidden and freed this screen.
			MyRunnable.show(rightHalf() ? MyScreens.GAME_SCREEN : MyScreens.VEHICLE_SELECTION_SCREEN);
			return;
		}
		// The camera looks 2 m ahead of the chassis and 1 m above it.
		camera.position.set(chassis.getPosition().x + 2, chassis.getPosition().y + 1, 0);
		camera.update();
		background.draw();
		shapes.setProjectionMatrix(camera.combined);
		shapes.begin(ShapeType.Filled);
		shapes.setColor(ground);
		// The ground fill reaches a full screen height below the camera centre, well past the
		// bottom edge.
		float bottom = camera.position.y - Constants.heightMeters;
		// Draws only about 12 m around the camera; the bounds keep x and x + 1 inside
		// hills[0..LENGTH].
		for (int x = Math.max(0, (int) camera.position.x - 6); x < Math.min(LENGTH, camera.position.x + 6); x++) {
			// Each one-metre column is drawn as two triangles running from the hill segment down
			// to bottom.
			shapes.triangle(x, hills[x], x + 1, hills[x + 1], x + 1, bottom);
			shapes.triangle(x, hills[x], x + 1, bottom, x, bottom);
		}
		shapes.end();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		draw(car, chassis, 1.8f, 0.5f);
		for (Body body : wheels)
			draw(wheel, body, 0.7f, 0.7f);
		// Switches the same batch to pixels for the HUD; changing the matrix mid-batch flushes the
		// sprites drawn so far.
		batch.setProjectionMatrix(hud);
		font.draw(batch, distance() + " m", 20, 460);
		if (state == GameState.PLAYAGAIN) {
			// The balance is read fresh, so it already includes what endRound saved.
			font.draw(batch, "+" + earned + " coins, balance " + HillCraftRacer.getPreferences().getTotalBalance(), 300, 280);
			font.draw(batch, "Tap left: vehicles          Tap right: play again", 230, 240);
		}
		batch.end();
	}

	private static boolean rightHalf() {
		// The width is halved with integer division: on an 800 pixel window, x 401 and above count
		// as the right half.
		return Gdx.input.getX() > Gdx.graphics.getWidth() / 2;
	}

	/**
	 * Centres the region on the body and rotates it about its centre by the body angle, converted
	 * to degrees.
	 */
	private void draw(TextureRegion region, Body body, float width, float height) {
		Vector2 position = body.getPosition();
		batch.draw(region, position.x - width / 2, position.y - height / 2, width / 2, height / 2, width, height, 1, 1,
				body.getAngle() * MathUtils.radDeg);
	}

	private int distance() {
		// Counts whole metres past START and is never negative; for example x = 12.7 gives 7, and
		// a car behind the start gives 0.
		return (int) Math.max(0, chassis.getPosition().x - START);
	}

	/** Once a round: the metres driven are added to the balance, and the round is counted. */
	private void endRound() {
		// Set first, so render never calls this again for the same round.
		state = GameState.PLAYAGAIN;
		earned = distance();
		MyPreferences preferences = HillCraftRacer.getPreferences();
		preferences.saveTotalBalance(preferences.getTotalBalance() + earned);
		// endedRounds is static, so it counts across GameScreen instances; with a frequency of 3,
		// rounds 3, 6 and 9 would ask for an ad.
		if (++endedRounds % Constants.INTERSTITIAL_FREQ == 0)
			actionResolver.showOrLoadInterstital();
	}

	@Override
	public void hide() {
		// Frees only what this screen created; the textures behind car and wheel belong to
		// AssetsLoader and stay loaded.
		world.dispose();
		background.dispose();
		shapes.dispose();
		batch.dispose();
		font.dispose();
	}
}
